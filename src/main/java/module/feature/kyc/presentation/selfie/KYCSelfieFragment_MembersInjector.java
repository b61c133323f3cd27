/*
 * Fills a KYCSelfieFragment's injected fields from three providers held since construction. The
 * key-exchange error handler goes in through the base fragment's own injector, then the KYC
 * analytics object and an application ID string are written straight into the fragment. Each
 * provider is queried once per injectMembers call, so the fragment gets whatever instances the
 * bindings yield at that moment.
 */
package module.feature.kyc.presentation.selfie;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kyc.presentation.analytic.KYCAnalytics;

public final class KYCSelfieFragment_MembersInjector implements MembersInjector<KYCSelfieFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KYCAnalytics> eKycAnalyticProvider;

  /**
   * A plain String provider; the value is whatever String binding the component passes in when it
   * creates this injector.
   */
  private final Provider<String> applicationIDProvider;

  public KYCSelfieFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KYCAnalytics> eKycAnalyticProvider, Provider<String> applicationIDProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.eKycAnalyticProvider = eKycAnalyticProvider;
    this.applicationIDProvider = applicationIDProvider;
  }

  public static MembersInjector<KYCSelfieFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KYCAnalytics> eKycAnalyticProvider, Provider<String> applicationIDProvider) {
    return new KYCSelfieFragment_MembersInjector(keyExchangeErrorHandlerProvider, eKycAnalyticProvider, applicationIDProvider);
  }

  @Override
  public void injectMembers(KYCSelfieFragment instance) {
    // The base-class field comes first, then the fragment's own two fields in declaration order.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectEKycAnalytic(instance, eKycAnalyticProvider.get());
    injectApplicationID(instance, applicationIDProvider.get());
  }

  /**
   * Static setter usable without an injector instance; it needs eKycAnalytic to be non-private and
   * reachable from this package.
   */
  public static void injectEKycAnalytic(KYCSelfieFragment instance, KYCAnalytics eKycAnalytic) {
    instance.eKycAnalytic = eKycAnalytic;
  }

  /**
   * Same rule as the analytics setter: applicationID must stay non-private for this assignment to
   * compile.
   */
  public static void injectApplicationID(KYCSelfieFragment instance, String applicationID) {
    instance.applicationID = applicationID;
  }
}
