/*
 * Supplies the key string from ResetPinViewModel_HiltModules.KeyModule as a Dagger Factory. One
 * shared instance lives in InstanceHolder and is created on first access through create().
 * provide() rejects a null return from the module.
 */
package module.feature.pin.presentation.resetpin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
