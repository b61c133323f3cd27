/*
 * Sets the two injected fields of a ResultFragment: the KeyExchangeErrorHandler declared on its
 * base fragment, through BaseCustomerBindingFragment's injector, and the fragment's own
 * shariaAnalytics. Both values are read from their providers at the moment injectMembers runs, not
 * when the injector is created.
 */
package module.feature.sharia.presentation.result;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.sharia.presentation.analytics.ShariaAnalytics;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ShariaAnalytics> shariaAnalyticsProvider;

  public ResultFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ShariaAnalytics> shariaAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.shariaAnalyticsProvider = shariaAnalyticsProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ShariaAnalytics> shariaAnalyticsProvider) {
    return new ResultFragment_MembersInjector(keyExchangeErrorHandlerProvider, shariaAnalyticsProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // The base-class field is set before the subclass field, following the class hierarchy from
    // the top down.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectShariaAnalytics(instance, shariaAnalyticsProvider.get());
  }

  /**
   * Called by injectMembers, and callable on its own to set just this one field.
   */
  public static void injectShariaAnalytics(ResultFragment instance,
      ShariaAnalytics shariaAnalytics) {
    // Assigned directly, so shariaAnalytics must stay visible to this package in ResultFragment.
    instance.shariaAnalytics = shariaAnalytics;
  }
}
