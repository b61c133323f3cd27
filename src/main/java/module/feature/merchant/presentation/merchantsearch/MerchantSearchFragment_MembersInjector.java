/*
 * Fills a MerchantSearchFragment's injectable fields from three Dagger providers. The constructor
 * or create stores the providers, and nothing is resolved until injectMembers runs. injectMembers
 * calls get() on each provider once per injection and writes the result onto the fragment. The
 * key-exchange error handler goes to a field of the base navigation fragment through that class's
 * injector; the application ID and analytics are set by this class's own static setters.
 */
package module.feature.merchant.presentation.merchantsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.merchant.presentation.analytic.MerchantAnalytics;

public final class MerchantSearchFragment_MembersInjector implements MembersInjector<MerchantSearchFragment> {
  /**
   * Each field holds a provider rather than a value, so the instance written is whatever the
   * provider returns at injection time.
   */
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<String> applicationIDProvider;

  private final Provider<MerchantAnalytics> merchantAnalyticsProvider;

  public MerchantSearchFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> applicationIDProvider, Provider<MerchantAnalytics> merchantAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.applicationIDProvider = applicationIDProvider;
    this.merchantAnalyticsProvider = merchantAnalyticsProvider;
  }

  public static MembersInjector<MerchantSearchFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> applicationIDProvider, Provider<MerchantAnalytics> merchantAnalyticsProvider) {
    return new MerchantSearchFragment_MembersInjector(keyExchangeErrorHandlerProvider, applicationIDProvider, merchantAnalyticsProvider);
  }

  @Override
  public void injectMembers(MerchantSearchFragment instance) {
    // The base class's field is written first through the base injector's setter, then this
    // class's two fields; if a provider throws, the fields after it stay unset.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectApplicationID(instance, applicationIDProvider.get());
    injectMerchantAnalytics(instance, merchantAnalyticsProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the value as
   * given, with no null check.
   */
  public static void injectApplicationID(MerchantSearchFragment instance, String applicationID) {
    instance.applicationID = applicationID;
  }

  /**
   * Same pattern as injectApplicationID: a direct field write that accepts any value, null
   * included.
   */
  public static void injectMerchantAnalytics(MerchantSearchFragment instance,
      MerchantAnalytics merchantAnalytics) {
    instance.merchantAnalytics = merchantAnalytics;
  }
}
