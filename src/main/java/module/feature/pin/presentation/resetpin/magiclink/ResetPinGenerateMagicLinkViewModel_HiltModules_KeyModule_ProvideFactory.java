/*
 * Exposes KeyModule.provide() as a Factory of String. get() and the static provide() both return
 * the view model's key name after a non-null check that throws if the module method returned null.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinGenerateMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPinGenerateMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in a nested holder class. It is created on the first create()
    // call, and the JVM's class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPinGenerateMagicLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPinGenerateMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinGenerateMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
