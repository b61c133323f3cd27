/*
 * Fills the injectable fields of an InputPhoneNumberFragment from three Dagger providers. The
 * constructor, or the static create method, stores the providers without resolving them. Values
 * are requested only when injectMembers runs. It first sets the key-exchange error handler through
 * the base navigation fragment's injector, then assigns the router and analytics fields directly.
 */
package module.feature.login.presentation.inputmsisdn;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.login.presentation.LoginAnalytics;
import module.feature.login.presentation.LoginExternalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPhoneNumberFragment_MembersInjector implements MembersInjector<InputPhoneNumberFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<LoginExternalRouter> loginExternalRouterProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InputPhoneNumberFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<LoginExternalRouter> loginExternalRouterProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loginExternalRouterProvider = loginExternalRouterProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InputPhoneNumberFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<LoginExternalRouter> loginExternalRouterProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InputPhoneNumberFragment_MembersInjector(keyExchangeErrorHandlerProvider, loginExternalRouterProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumberFragment instance) {
    // The inherited handler is set through the base class's own static injector before the
    // subclass fields. Each provider is asked for one value per injectMembers call, and whether
    // that value is shared depends on how the provider is scoped.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectLoginExternalRouter(instance, loginExternalRouterProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  // Static, so it can set the field without an injector instance. Because it writes the field
  // directly, loginExternalRouter on the fragment must stay visible within this package.
  public static void injectLoginExternalRouter(InputPhoneNumberFragment instance,
      LoginExternalRouter loginExternalRouter) {
    instance.loginExternalRouter = loginExternalRouter;
  }

  public static void injectLoginAnalytics(InputPhoneNumberFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}
