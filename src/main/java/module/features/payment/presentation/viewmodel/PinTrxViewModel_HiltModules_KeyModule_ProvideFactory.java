/*
 * Provides the PinTrxViewModel key as a Factory<String> through a single lazily created instance
 * in InstanceHolder, and get() just calls the static provide().
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinTrxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinTrxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with NullPointerException before it reaches the key set.
    return Preconditions.checkNotNullFromProvides(PinTrxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PinTrxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinTrxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
