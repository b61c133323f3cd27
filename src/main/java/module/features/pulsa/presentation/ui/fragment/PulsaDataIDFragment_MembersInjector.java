/*
 * Fills a PulsaDataIDFragment's injected fields in three steps. The key exchange error handler is
 * set through the base navigation fragment's injector. The appId string is set through the base
 * payment ID fragment's injector. Last comes the analytic field declared on this fragment.
 * Providers are resolved on each injectMembers call.
 */
package module.features.pulsa.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment_MembersInjector;
import module.features.pulsa.presentation.ui.analytic.PulsaDataAnalytic;

public final class PulsaDataIDFragment_MembersInjector implements MembersInjector<PulsaDataIDFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * A plain String provider whose value is passed to the payment ID base fragment unchanged.
   */
  private final Provider<String> appIdProvider;

  private final Provider<PulsaDataAnalytic> analyticProvider;

  public PulsaDataIDFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider, Provider<PulsaDataAnalytic> analyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.appIdProvider = appIdProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<PulsaDataIDFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider, Provider<PulsaDataAnalytic> analyticProvider) {
    return new PulsaDataIDFragment_MembersInjector(keyExchangeErrorHandlerProvider, appIdProvider, analyticProvider);
  }

  @Override
  public void injectMembers(PulsaDataIDFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    // appId goes straight to BasePaymentIDFragment_MembersInjector.injectAppId, so this injector
    // does not check the value, whether it is empty or null.
    BasePaymentIDFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectAnalytic(PulsaDataIDFragment instance, PulsaDataAnalytic analytic) {
    instance.analytic = analytic;
  }
}
