/*
 * Injects a CardScanFragment with three values under Dagger's MembersInjector contract. The
 * inherited KeyExchangeErrorHandler goes in through
 * BaseCustomerNavigationFragment_MembersInjector, then the fragment's own kueAnalytics and logger
 * fields are set by the static setters below. Each injectMembers call fetches every provider once.
 */
package module.feature.kue.presentation.scan.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kue.presentation.KUEAnalytics;

public final class CardScanFragment_MembersInjector implements MembersInjector<CardScanFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KUEAnalytics> kueAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Providers are stored unresolved; a null provider is accepted here and only fails when
   * injectMembers calls get() on it.
   */
  public CardScanFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KUEAnalytics> kueAnalyticsProvider, Provider<Logger> loggerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.kueAnalyticsProvider = kueAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CardScanFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KUEAnalytics> kueAnalyticsProvider, Provider<Logger> loggerProvider) {
    return new CardScanFragment_MembersInjector(keyExchangeErrorHandlerProvider, kueAnalyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CardScanFragment instance) {
    // The base field is set first, then the fragment's own fields; each value is written as
    // returned, without null checks.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectKueAnalytics(instance, kueAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without building an injector.
   */
  public static void injectKueAnalytics(CardScanFragment instance, KUEAnalytics kueAnalytics) {
    instance.kueAnalytics = kueAnalytics;
  }

  public static void injectLogger(CardScanFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
