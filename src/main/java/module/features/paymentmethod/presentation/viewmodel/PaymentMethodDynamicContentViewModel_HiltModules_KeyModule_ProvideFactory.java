/*
 * Exposes KeyModule.provide() as a Dagger Factory of String for the dynamic-content view model's
 * key. get() delegates to the static provide(), which rejects a null through
 * checkNotNullFromProvides.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodDynamicContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodDynamicContentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the single instance held by InstanceHolder. That instance is created lazily
    // on first use and is shared because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodDynamicContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodDynamicContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodDynamicContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
