/*
 * Supplies the payment method DeepLink: a PaymentMethodModule is taken from the provider and
 * passed to PaymentMethodInjection.INSTANCE.provideDeeplinkItem, and the result is null-checked.
 * The static provideDeeplinkItem serves callers that already hold a module.
 */
package module.features.paymentmethod.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.PaymentMethodModule;

public final class PaymentMethodInjection_ProvideDeeplinkItemFactory implements Factory<PaymentMethodModule.DeepLink> {
  private final Provider<PaymentMethodModule> paymentMethodModuleProvider;

  public PaymentMethodInjection_ProvideDeeplinkItemFactory(
      Provider<PaymentMethodModule> paymentMethodModuleProvider) {
    this.paymentMethodModuleProvider = paymentMethodModuleProvider;
  }

  @Override
  public PaymentMethodModule.DeepLink get() {
    // The provider is asked again on every get(), so this factory caches no DeepLink.
    return provideDeeplinkItem(paymentMethodModuleProvider.get());
  }

  public static PaymentMethodInjection_ProvideDeeplinkItemFactory create(
      Provider<PaymentMethodModule> paymentMethodModuleProvider) {
    return new PaymentMethodInjection_ProvideDeeplinkItemFactory(paymentMethodModuleProvider);
  }

  public static PaymentMethodModule.DeepLink provideDeeplinkItem(PaymentMethodModule paymentMethodModule) {
    // A null return from the providing method throws here instead of reaching the dependent.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideDeeplinkItem(paymentMethodModule));
  }
}
