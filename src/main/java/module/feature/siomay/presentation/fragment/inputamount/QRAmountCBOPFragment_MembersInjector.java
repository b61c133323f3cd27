/*
 * Injects a QRAmountCBOPFragment with a key exchange error handler and a QR payment analytic, each
 * read from its provider only when injectMembers runs. Only the analytic setter is defined here.
 */
package module.feature.siomay.presentation.fragment.inputamount;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic;

public final class QRAmountCBOPFragment_MembersInjector implements MembersInjector<QRAmountCBOPFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<QRPaymentAnalytic> analyticProvider;

  public QRAmountCBOPFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<QRPaymentAnalytic> analyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<QRAmountCBOPFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<QRPaymentAnalytic> analyticProvider) {
    return new QRAmountCBOPFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider);
  }

  @Override
  public void injectMembers(QRAmountCBOPFragment instance) {
    // The error handler is set through the base navigation fragment's injector, which accepts this
    // fragment as its instance. The analytic is set only after that call returns.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectAnalytic(QRAmountCBOPFragment instance, QRPaymentAnalytic analytic) {
    instance.analytic = analytic;
  }
}
