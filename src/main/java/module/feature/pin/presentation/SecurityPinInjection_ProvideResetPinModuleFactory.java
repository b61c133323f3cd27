/*
 * Supplies the ResetPinModule from SecurityPinInjection.INSTANCE. The factory keeps no fields, so
 * create always returns the same instance from its holder class.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.ResetPinModule;

public final class SecurityPinInjection_ProvideResetPinModuleFactory implements Factory<ResetPinModule> {
  @Override
  public ResetPinModule get() {
    return provideResetPinModule();
  }

  public static SecurityPinInjection_ProvideResetPinModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPinModule provideResetPinModule() {
    // A null from provideResetPinModule throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideResetPinModule());
  }

  private static final class InstanceHolder {
    private static final SecurityPinInjection_ProvideResetPinModuleFactory INSTANCE = new SecurityPinInjection_ProvideResetPinModuleFactory();
  }
}
