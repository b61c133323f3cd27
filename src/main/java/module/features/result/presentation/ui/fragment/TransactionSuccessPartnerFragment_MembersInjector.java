/*
 * Fills a TransactionSuccessPartnerFragment's two injectable fields. injectMembers passes the
 * KeyExchangeErrorHandler to the base navigation fragment's injector, then sets successAnalytic
 * through the static setter. The two providers are stored at construction and queried on each
 * injection, so how those providers are scoped decides whether repeated injections share
 * instances.
 */
package module.features.result.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.features.result.presentation.analytic.TransactionSuccessAnalytic;

public final class TransactionSuccessPartnerFragment_MembersInjector implements MembersInjector<TransactionSuccessPartnerFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<TransactionSuccessAnalytic> successAnalyticProvider;

  public TransactionSuccessPartnerFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<TransactionSuccessAnalytic> successAnalyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.successAnalyticProvider = successAnalyticProvider;
  }

  public static MembersInjector<TransactionSuccessPartnerFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<TransactionSuccessAnalytic> successAnalyticProvider) {
    return new TransactionSuccessPartnerFragment_MembersInjector(keyExchangeErrorHandlerProvider, successAnalyticProvider);
  }

  @Override
  public void injectMembers(TransactionSuccessPartnerFragment instance) {
    // The base-class field is set first. If this provider throws, successAnalytic is never
    // assigned.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectSuccessAnalytic(instance, successAnalyticProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible to this package.
   */
  public static void injectSuccessAnalytic(TransactionSuccessPartnerFragment instance,
      TransactionSuccessAnalytic successAnalytic) {
    instance.successAnalytic = successAnalytic;
  }
}
