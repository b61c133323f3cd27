/*
 * Fills the injectable fields of a ShariaOfferingFragment from two providers. injectMembers first
 * sets the key exchange error handler through the base navigation fragment's injector, then sets
 * registerAnalytics through this class's own static setter, so the inherited field is filled
 * before the subclass field.
 */
package module.feature.register.presentation.sharia;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.register.presentation.RegisterAnalytics;

public final class ShariaOfferingFragment_MembersInjector implements MembersInjector<ShariaOfferingFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<RegisterAnalytics> registerAnalyticsProvider;

  public ShariaOfferingFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<RegisterAnalytics> registerAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.registerAnalyticsProvider = registerAnalyticsProvider;
  }

  public static MembersInjector<ShariaOfferingFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<RegisterAnalytics> registerAnalyticsProvider) {
    return new ShariaOfferingFragment_MembersInjector(keyExchangeErrorHandlerProvider, registerAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShariaOfferingFragment instance) {
    // Each provider's get() runs on every injection, so whether fragments share an instance
    // depends on how that provider is scoped.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectRegisterAnalytics(instance, registerAnalyticsProvider.get());
  }

  public static void injectRegisterAnalytics(ShariaOfferingFragment instance,
      RegisterAnalytics registerAnalytics) {
    // This assigns the field directly, so registerAnalytics must not be private in
    // ShariaOfferingFragment.
    instance.registerAnalytics = registerAnalytics;
  }
}
