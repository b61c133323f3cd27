/*
 * Injects a CardDetailFragment's four dependencies under Dagger's MembersInjector contract. Only
 * the KeyExchangeErrorHandler belongs to the fragment base and goes through
 * BaseCustomerNavigationFragment_MembersInjector. The transaction module, analytics and logger are
 * fields of the fragment itself, each set by a static method here. injectMembers reads every
 * provider once per call and writes the results in that order.
 */
package module.feature.kue.presentation.scan.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.KueTransactionModule;
import module.feature.kue.presentation.KUEAnalytics;

public final class CardDetailFragment_MembersInjector implements MembersInjector<CardDetailFragment> {
  /**
   * Final providers fixed at construction, so one injector can fill any number of fragment
   * instances.
   */
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KueTransactionModule> kueTransactionModuleProvider;

  private final Provider<KUEAnalytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  public CardDetailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KueTransactionModule> kueTransactionModuleProvider,
      Provider<KUEAnalytics> analyticsProvider, Provider<Logger> loggerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.kueTransactionModuleProvider = kueTransactionModuleProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CardDetailFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KueTransactionModule> kueTransactionModuleProvider,
      Provider<KUEAnalytics> analyticsProvider, Provider<Logger> loggerProvider) {
    return new CardDetailFragment_MembersInjector(keyExchangeErrorHandlerProvider, kueTransactionModuleProvider, analyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CardDetailFragment instance) {
    // The base field goes in first; unlike in the activity injectors, the logger here is the
    // fragment's own field, not an inherited one.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectKueTransactionModule(instance, kueTransactionModuleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectKueTransactionModule(CardDetailFragment instance,
      KueTransactionModule kueTransactionModule) {
    instance.kueTransactionModule = kueTransactionModule;
  }

  public static void injectAnalytics(CardDetailFragment instance, KUEAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns directly to the fragment's logger field, which therefore must be visible within this
   * package; there is no null check.
   */
  public static void injectLogger(CardDetailFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
