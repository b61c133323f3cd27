/*
 * Exposes KeyModule's key string as a Dagger Factory, returning one shared, stateless instance
 * held in a nested holder class that is created on first use.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PulsaDataPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PulsaDataPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; with the constant string it returns
    // that string.
    return Preconditions.checkNotNullFromProvides(PulsaDataPaymentActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PulsaDataPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PulsaDataPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
