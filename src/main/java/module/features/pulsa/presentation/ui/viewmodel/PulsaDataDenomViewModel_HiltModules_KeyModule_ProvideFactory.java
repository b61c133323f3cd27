/*
 * Exposes KeyModule's key string as a Dagger Factory, sharing one stateless instance held in a
 * nested holder class that loads only on first use.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PulsaDataDenomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PulsaDataDenomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; with the constant string it simply
    // returns that string.
    return Preconditions.checkNotNullFromProvides(PulsaDataDenomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PulsaDataDenomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PulsaDataDenomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
