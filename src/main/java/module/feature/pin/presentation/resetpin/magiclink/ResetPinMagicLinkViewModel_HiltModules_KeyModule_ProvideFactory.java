/*
 * Wraps KeyModule.provide() as a Factory of String. Both get() and the static provide() return the
 * view model's key name after a check that throws if the module returned null.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPinMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance. The JVM creates it on the first call, when the
    // holder class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPinMagicLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPinMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
