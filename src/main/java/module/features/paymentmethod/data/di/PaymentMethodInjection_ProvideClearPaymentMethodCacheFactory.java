/*
 * Builds a ClearPaymentMethodCache by handing a PaymentMethodRepository to
 * PaymentMethodInjection.INSTANCE. get() pulls the repository from its provider on each call and
 * delegates to the static method. The static method can also be called directly when a repository
 * is already at hand.
 */
package module.features.paymentmethod.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository;
import module.features.paymentmethod.domain.usecase.ClearPaymentMethodCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodInjection_ProvideClearPaymentMethodCacheFactory implements Factory<ClearPaymentMethodCache> {
  // This provider is queried on every get(). This class stores no built instance, so whether calls
  // share one repository depends on what the provider returns.
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public PaymentMethodInjection_ProvideClearPaymentMethodCacheFactory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public ClearPaymentMethodCache get() {
    return provideClearPaymentMethodCache(paymentMethodRepositoryProvider.get());
  }

  public static PaymentMethodInjection_ProvideClearPaymentMethodCacheFactory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new PaymentMethodInjection_ProvideClearPaymentMethodCacheFactory(paymentMethodRepositoryProvider);
  }

  public static ClearPaymentMethodCache provideClearPaymentMethodCache(
      PaymentMethodRepository paymentMethodRepository) {
    // A null result from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.provideClearPaymentMethodCache(paymentMethodRepository));
  }
}
