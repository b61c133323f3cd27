/*
 * Fills the injectable fields of a KYCFormMenuFragment. injectMembers first sets the
 * KeyExchangeErrorHandler inherited from the base fragment by delegating to
 * BaseCustomerBindingFragment_MembersInjector, then assigns KYCAnalytics to the fragment's own
 * eKycAnalytics field.
 */
package module.feature.kyc.presentation.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kyc.presentation.analytic.KYCAnalytics;

public final class KYCFormMenuFragment_MembersInjector implements MembersInjector<KYCFormMenuFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * Provider for the value written to the fragment's eKycAnalytics field.
   */
  private final Provider<KYCAnalytics> eKycAnalyticsProvider;

  public KYCFormMenuFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KYCAnalytics> eKycAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.eKycAnalyticsProvider = eKycAnalyticsProvider;
  }

  public static MembersInjector<KYCFormMenuFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KYCAnalytics> eKycAnalyticsProvider) {
    return new KYCFormMenuFragment_MembersInjector(keyExchangeErrorHandlerProvider, eKycAnalyticsProvider);
  }

  @Override
  public void injectMembers(KYCFormMenuFragment instance) {
    // Base-class fields are injected before the subclass field, so the inherited error handler is
    // already set when eKycAnalytics is assigned.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectEKycAnalytics(instance, eKycAnalyticsProvider.get());
  }

  public static void injectEKycAnalytics(KYCFormMenuFragment instance,
      KYCAnalytics eKycAnalytics) {
    // Writes the field directly, so eKycAnalytics must remain accessible from this package; making
    // it private would break this assignment.
    instance.eKycAnalytics = eKycAnalytics;
  }
}
