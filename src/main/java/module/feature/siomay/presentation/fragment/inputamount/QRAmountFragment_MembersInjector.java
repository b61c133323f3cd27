/*
 * Injects a QRAmountFragment with a key exchange error handler and a QR payment analytic, each
 * read from its provider only when injectMembers runs. Only the analytic setter is defined here.
 */
package module.feature.siomay.presentation.fragment.inputamount;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic;

public final class QRAmountFragment_MembersInjector implements MembersInjector<QRAmountFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<QRPaymentAnalytic> analyticProvider;

  public QRAmountFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<QRPaymentAnalytic> analyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<QRAmountFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<QRPaymentAnalytic> analyticProvider) {
    return new QRAmountFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider);
  }

  @Override
  public void injectMembers(QRAmountFragment instance) {
    // The error handler goes through the base navigation fragment's injector, which accepts this
    // fragment as its instance. The analytic is set second, by the local setter.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectAnalytic(QRAmountFragment instance, QRPaymentAnalytic analytic) {
    instance.analytic = analytic;
  }
}
