/*
 * Supplies PaymentWebViewViewModel instances to Dagger. The only dependency is a
 * ParserPayloadNotification provider kept from create(). Each get() resolves that provider and
 * passes the result through newInstance to the constructor.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.payment.domain.usecase.ParserPayloadNotification;

public final class PaymentWebViewViewModel_Factory implements Factory<PaymentWebViewViewModel> {
  private final Provider<ParserPayloadNotification> parserPayloadNotificationProvider;

  public PaymentWebViewViewModel_Factory(
      Provider<ParserPayloadNotification> parserPayloadNotificationProvider) {
    this.parserPayloadNotificationProvider = parserPayloadNotificationProvider;
  }

  @Override
  public PaymentWebViewViewModel get() {
    // Resolving here instead of in the constructor means each view model gets the provider's
    // current value.
    return newInstance(parserPayloadNotificationProvider.get());
  }

  public static PaymentWebViewViewModel_Factory create(
      Provider<ParserPayloadNotification> parserPayloadNotificationProvider) {
    return new PaymentWebViewViewModel_Factory(parserPayloadNotificationProvider);
  }

  public static PaymentWebViewViewModel newInstance(
      ParserPayloadNotification parserPayloadNotification) {
    return new PaymentWebViewViewModel(parserPayloadNotification);
  }
}
