/*
 * Supplies the key string from ResetPinEmailOTPViewModel_HiltModules.KeyModule as a Dagger
 * Factory. A single instance is held in InstanceHolder and created on the first create() call.
 * provide() fails fast if the module ever returns null.
 */
package module.feature.pin.presentation.resetpin.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinEmailOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPinEmailOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPinEmailOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPinEmailOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinEmailOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
