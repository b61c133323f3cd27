/*
 * Exposes KeyModule's key string as a Dagger Factory, sharing one stateless instance created
 * lazily in a nested holder class.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PulsaDataInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PulsaDataInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; with the constant string it returns
    // that string unchanged.
    return Preconditions.checkNotNullFromProvides(PulsaDataInquiryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PulsaDataInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PulsaDataInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
