/*
 * Fills an AccountConfirmationFragment's injectable fields from three providers captured at
 * construction. injectMembers sets the key exchange error handler through the base navigation
 * fragment's injector. It then assigns the login router and the login analytics directly through
 * this class's static helpers. Each call fetches from every provider again, so whether instances
 * are shared depends on how the providers are scoped.
 */
package module.feature.login.presentation.accountconfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.login.presentation.LoginAnalytics;
import module.feature.login.presentation.LoginExternalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountConfirmationFragment_MembersInjector implements MembersInjector<AccountConfirmationFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<LoginExternalRouter> loginExternalRouterProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public AccountConfirmationFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<LoginExternalRouter> loginExternalRouterProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loginExternalRouterProvider = loginExternalRouterProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<AccountConfirmationFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<LoginExternalRouter> loginExternalRouterProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new AccountConfirmationFragment_MembersInjector(keyExchangeErrorHandlerProvider, loginExternalRouterProvider, loginAnalyticsProvider);
  }

  // The base-class field is set first; if a later provider throws, the fields set before it stay
  // set.
  @Override
  public void injectMembers(AccountConfirmationFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectLoginExternalRouter(instance, loginExternalRouterProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  // Static, so it can be called without an injector; it assigns the router as given, with no null
  // check.
  public static void injectLoginExternalRouter(AccountConfirmationFragment instance,
      LoginExternalRouter loginExternalRouter) {
    instance.loginExternalRouter = loginExternalRouter;
  }

  // Same direct assignment, for the analytics field.
  public static void injectLoginAnalytics(AccountConfirmationFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}
