/*
 * Exposes the InputOTPViewModel key string as a Dagger factory. Both get and provide delegate to
 * KeyModule.provide, and a null result is rejected through checkNotNullFromProvides.
 */
package module.feature.login.presentation.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputOTPViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates the one shared factory lazily, the first time create touches it, through
  // JVM class initialisation.
  private static final class InstanceHolder {
    private static final InputOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
