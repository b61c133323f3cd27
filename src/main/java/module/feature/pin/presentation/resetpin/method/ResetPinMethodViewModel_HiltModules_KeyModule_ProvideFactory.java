/*
 * Supplies the view model key string, with create handing out one shared factory instance.
 */
package module.feature.pin.presentation.resetpin.method;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPinMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ResetPinMethodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first runs. JVM class initialization
   * makes that happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final ResetPinMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
