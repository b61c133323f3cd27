/*
 * Supplies the GenericErrorModule binding by calling the GenericErrorInject singleton on each
 * get(). create() returns one shared, stateless factory.
 */
package module.common.core.presentation.genericerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GenericErrorModule;

public final class GenericErrorInject_ProvideGenericErrorModuleFactory implements Factory<GenericErrorModule> {
  @Override
  public GenericErrorModule get() {
    return provideGenericErrorModule();
  }

  public static GenericErrorInject_ProvideGenericErrorModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericErrorModule provideGenericErrorModule() {
    // Throws if the module method returns null, so consumers never receive a null
    // GenericErrorModule.
    return Preconditions.checkNotNullFromProvides(GenericErrorInject.INSTANCE.provideGenericErrorModule());
  }

  /**
   * The shared instance is built only when InstanceHolder is first touched, which happens in
   * create().
   */
  private static final class InstanceHolder {
    private static final GenericErrorInject_ProvideGenericErrorModuleFactory INSTANCE = new GenericErrorInject_ProvideGenericErrorModuleFactory();
  }
}
