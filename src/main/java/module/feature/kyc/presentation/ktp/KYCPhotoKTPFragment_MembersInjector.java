/*
 * Fills a KYCPhotoKTPFragment's injected fields from two providers held since construction. The
 * key-exchange error handler goes in through the base fragment's own injector, and the KYC
 * analytics object is written straight into the fragment's field. Each provider is queried once
 * per injectMembers call, so the fragment gets whatever instance the binding's scope yields at
 * that moment.
 */
package module.feature.kyc.presentation.ktp;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kyc.presentation.analytic.KYCAnalytics;

public final class KYCPhotoKTPFragment_MembersInjector implements MembersInjector<KYCPhotoKTPFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KYCAnalytics> eKycAnalyticProvider;

  public KYCPhotoKTPFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KYCAnalytics> eKycAnalyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.eKycAnalyticProvider = eKycAnalyticProvider;
  }

  public static MembersInjector<KYCPhotoKTPFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KYCAnalytics> eKycAnalyticProvider) {
    return new KYCPhotoKTPFragment_MembersInjector(keyExchangeErrorHandlerProvider, eKycAnalyticProvider);
  }

  @Override
  public void injectMembers(KYCPhotoKTPFragment instance) {
    // The superclass field is set before the subclass field, keeping Dagger's supertype-first
    // injection order.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectEKycAnalytic(instance, eKycAnalyticProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the direct assignment compiles
   * only while eKycAnalytic stays non-private and the fragment stays in this package.
   */
  public static void injectEKycAnalytic(KYCPhotoKTPFragment instance, KYCAnalytics eKycAnalytic) {
    instance.eKycAnalytic = eKycAnalytic;
  }
}
