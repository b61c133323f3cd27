package module.features.generic.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adds the view-model key string to the key set; one shared instance is used because it holds no
 * state.
 */
public final class GenericPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenericPaymentInquiryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenericPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
