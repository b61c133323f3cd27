/*
 * Supplies the SecurityPinModule from SecurityPinInjection.INSTANCE. The factory is stateless, and
 * its single instance is created when the holder class is first loaded by create.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.SecurityPinModule;

public final class SecurityPinInjection_ProvideSecurityPinModuleFactory implements Factory<SecurityPinModule> {
  @Override
  public SecurityPinModule get() {
    return provideSecurityPinModule();
  }

  public static SecurityPinInjection_ProvideSecurityPinModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityPinModule provideSecurityPinModule() {
    // Each call asks SecurityPinInjection again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideSecurityPinModule());
  }

  private static final class InstanceHolder {
    private static final SecurityPinInjection_ProvideSecurityPinModuleFactory INSTANCE = new SecurityPinInjection_ProvideSecurityPinModuleFactory();
  }
}
