/*
 * Supplies the ChangePinModule returned by SecurityPinInjection.INSTANCE through a stateless
 * factory. Its one shared instance lives in a holder class that is initialized on the first create
 * call.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.ChangePinModule;

public final class SecurityPinInjection_ProvideChangePinModuleFactory implements Factory<ChangePinModule> {
  @Override
  public ChangePinModule get() {
    return provideChangePinModule();
  }

  public static SecurityPinInjection_ProvideChangePinModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePinModule provideChangePinModule() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideChangePinModule());
  }

  private static final class InstanceHolder {
    private static final SecurityPinInjection_ProvideChangePinModuleFactory INSTANCE = new SecurityPinInjection_ProvideChangePinModuleFactory();
  }
}
