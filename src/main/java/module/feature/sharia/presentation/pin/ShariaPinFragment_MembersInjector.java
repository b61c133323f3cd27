/*
 * Fills a ShariaPinFragment's injected fields from four Dagger providers. injectMembers first sets
 * the three fields belonging to its base class through that class's injector helpers, then sets
 * the fragment's own shariaAnalytics field. The static create and injectShariaAnalytics methods
 * let a component or another injector reuse the same wiring without holding an instance of this
 * class.
 */
package module.feature.sharia.presentation.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.fragment.BaseCustomerStatePinFragment_MembersInjector;
import module.feature.sharia.presentation.analytics.ShariaAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class ShariaPinFragment_MembersInjector implements MembersInjector<ShariaPinFragment> {
  /**
   * Providers are stored unresolved, and get is only called inside injectMembers, so dependencies
   * are looked up on each injection rather than when the injector is built.
   */
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ShariaAnalytics> shariaAnalyticsProvider;

  public ShariaPinFragment_MembersInjector(Provider<Analytics> analyticProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ShariaAnalytics> shariaAnalyticsProvider) {
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.shariaAnalyticsProvider = shariaAnalyticsProvider;
  }

  public static MembersInjector<ShariaPinFragment> create(Provider<Analytics> analyticProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ShariaAnalytics> shariaAnalyticsProvider) {
    return new ShariaPinFragment_MembersInjector(analyticProvider, getUserDataLocalProvider, keyExchangeErrorHandlerProvider, shariaAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShariaPinFragment instance) {
    // Base-class fields are set first, through BaseCustomerStatePinFragment's own injector, so the
    // supertype is wired before the fragment's own field.
    BaseCustomerStatePinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerStatePinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    BaseCustomerStatePinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectShariaAnalytics(instance, shariaAnalyticsProvider.get());
  }

  public static void injectShariaAnalytics(ShariaPinFragment instance,
      ShariaAnalytics shariaAnalytics) {
    // A direct field write from this package means shariaAnalytics cannot be private in
    // ShariaPinFragment; making it private would stop this line compiling.
    instance.shariaAnalytics = shariaAnalytics;
  }
}
