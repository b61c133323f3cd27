/*
 * Fills the injectable fields of a PaymentMethodCollectionFragment from two providers. The key
 * exchange error handler goes through the base navigation fragment's injector. The analytics
 * object is assigned to the fragment's own field. Only the error handler is set at the base level
 * here, unlike the activity injector, which fills four base fields.
 */
package module.features.paymentmethod.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.features.paymentmethod.presentation.util.PaymentMethodAnalytics;

public final class PaymentMethodCollectionFragment_MembersInjector implements MembersInjector<PaymentMethodCollectionFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<PaymentMethodAnalytics> paymentMethodAnalyticsProvider;

  public PaymentMethodCollectionFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PaymentMethodAnalytics> paymentMethodAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.paymentMethodAnalyticsProvider = paymentMethodAnalyticsProvider;
  }

  public static MembersInjector<PaymentMethodCollectionFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PaymentMethodAnalytics> paymentMethodAnalyticsProvider) {
    return new PaymentMethodCollectionFragment_MembersInjector(keyExchangeErrorHandlerProvider, paymentMethodAnalyticsProvider);
  }

  @Override
  public void injectMembers(PaymentMethodCollectionFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectPaymentMethodAnalytics(instance, paymentMethodAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so paymentMethodAnalytics must not be private, and a null value
   * passes through unchecked.
   */
  public static void injectPaymentMethodAnalytics(PaymentMethodCollectionFragment instance,
      PaymentMethodAnalytics paymentMethodAnalytics) {
    instance.paymentMethodAnalytics = paymentMethodAnalytics;
  }
}
