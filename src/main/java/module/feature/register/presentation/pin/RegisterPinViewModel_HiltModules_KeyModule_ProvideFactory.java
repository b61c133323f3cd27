/*
 * Exposes the PIN view model's key-set string as a Dagger factory, passing the result of
 * KeyModule.provide through checkNotNullFromProvides.
 */
package module.feature.register.presentation.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller shares the single instance that InstanceHolder
   * builds lazily on first use.
   */
  public static RegisterPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterPinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
