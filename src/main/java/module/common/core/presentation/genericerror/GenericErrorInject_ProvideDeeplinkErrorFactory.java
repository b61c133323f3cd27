/*
 * Supplies the GenericErrorModule.DeepLink binding by asking the GenericErrorInject singleton on
 * each get(). create() shares one stateless factory object.
 */
package module.common.core.presentation.genericerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GenericErrorModule;

public final class GenericErrorInject_ProvideDeeplinkErrorFactory implements Factory<GenericErrorModule.DeepLink> {
  @Override
  public GenericErrorModule.DeepLink get() {
    return provideDeeplinkError();
  }

  public static GenericErrorInject_ProvideDeeplinkErrorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericErrorModule.DeepLink provideDeeplinkError() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing value fails
    // here and not later.
    return Preconditions.checkNotNullFromProvides(GenericErrorInject.INSTANCE.provideDeeplinkError());
  }

  /**
   * Holder class delays building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final GenericErrorInject_ProvideDeeplinkErrorFactory INSTANCE = new GenericErrorInject_ProvideDeeplinkErrorFactory();
  }
}
