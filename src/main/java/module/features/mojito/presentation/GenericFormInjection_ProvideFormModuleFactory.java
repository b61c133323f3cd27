/*
 * Supplies the GenericFormModule that GenericFormInjection.INSTANCE creates, with no inputs
 * needed; get delegates to provideFormModule, which turns a null result into a
 * NullPointerException.
 */
package module.features.mojito.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GenericFormModule;

public final class GenericFormInjection_ProvideFormModuleFactory implements Factory<GenericFormModule> {
  @Override
  public GenericFormModule get() {
    return provideFormModule();
  }

  public static GenericFormInjection_ProvideFormModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericFormModule provideFormModule() {
    return Preconditions.checkNotNullFromProvides(GenericFormInjection.INSTANCE.provideFormModule());
  }

  /**
   * The holder class is initialised on the first create call, so the single stateless factory is
   * built lazily and shared without locking.
   */
  private static final class InstanceHolder {
    private static final GenericFormInjection_ProvideFormModuleFactory INSTANCE = new GenericFormInjection_ProvideFormModuleFactory();
  }
}
