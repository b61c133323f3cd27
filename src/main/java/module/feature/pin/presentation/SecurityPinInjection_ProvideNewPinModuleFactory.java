/*
 * Supplies the NewPinModule from SecurityPinInjection.INSTANCE. One stateless factory instance is
 * shared through a holder class initialized on the first create call.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.NewPinModule;

public final class SecurityPinInjection_ProvideNewPinModuleFactory implements Factory<NewPinModule> {
  @Override
  public NewPinModule get() {
    return provideNewPinModule();
  }

  public static SecurityPinInjection_ProvideNewPinModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPinModule provideNewPinModule() {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideNewPinModule());
  }

  private static final class InstanceHolder {
    private static final SecurityPinInjection_ProvideNewPinModuleFactory INSTANCE = new SecurityPinInjection_ProvideNewPinModuleFactory();
  }
}
