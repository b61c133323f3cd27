/*
 * Supplies RegisterModule by delegating to the RegisterInjection singleton's provideRegisterModule
 * and rejecting a null result through checkNotNullFromProvides.
 */
package module.feature.register.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.RegisterModule;

public final class RegisterInjection_ProvideRegisterModuleFactory implements Factory<RegisterModule> {
  @Override
  public RegisterModule get() {
    return provideRegisterModule();
  }

  /**
   * The factory holds no state, so create always returns the one holder instance instead of
   * allocating a new one.
   */
  public static RegisterInjection_ProvideRegisterModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterModule provideRegisterModule() {
    return Preconditions.checkNotNullFromProvides(RegisterInjection.INSTANCE.provideRegisterModule());
  }

  private static final class InstanceHolder {
    private static final RegisterInjection_ProvideRegisterModuleFactory INSTANCE = new RegisterInjection_ProvideRegisterModuleFactory();
  }
}
