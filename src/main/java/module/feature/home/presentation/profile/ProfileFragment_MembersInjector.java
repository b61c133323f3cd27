/*
 * Fills a ProfileFragment's five injectable fields from providers that are captured at
 * construction or through create. Each injectMembers call takes one value from every provider, so
 * the scope of each provider decides whether fragments share an instance. The key exchange error
 * handler goes through the home base fragment's injector, and the remaining four fields are set by
 * this class's static helpers, which assign the fragment's fields directly.
 */
package module.feature.home.presentation.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerHomeFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.home.presentation.analytic.AccountAnalytics;
import module.feature.home.presentation.router.HomeExternalRouter;
import module.feature.securityquestion.presentation.analytics.SecurityQuestionAnalytics;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  /**
   * Inside this class the app version is known only by its type, a plain String. Whatever String
   * binding the component passes to the constructor is what gets injected.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<SecurityQuestionAnalytics> securityQuestionAnalyticsProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  public ProfileFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<String> appVersionProvider,
      Provider<SecurityQuestionAnalytics> securityQuestionAnalyticsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
    this.appVersionProvider = appVersionProvider;
    this.securityQuestionAnalyticsProvider = securityQuestionAnalyticsProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<String> appVersionProvider,
      Provider<SecurityQuestionAnalytics> securityQuestionAnalyticsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    return new ProfileFragment_MembersInjector(keyExchangeErrorHandlerProvider, homeExternalRouterProvider, appVersionProvider, securityQuestionAnalyticsProvider, accountAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base class's field is set first by its own injector, and the four fields declared for
    // the profile screen follow. No assignment depends on another, so changing the order has no
    // effect.
    BaseCustomerHomeFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
    // The version string is read from its provider on every injection rather than cached here, so
    // a provider that returns a different value later would change what the next fragment
    // receives.
    injectAppVersion(instance, appVersionProvider.get());
    injectSecurityQuestionAnalytics(instance, securityQuestionAnalyticsProvider.get());
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
  }

  public static void injectHomeExternalRouter(ProfileFragment instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }

  /**
   * The string is stored unchanged. A null or empty value is not checked here.
   */
  public static void injectAppVersion(ProfileFragment instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  /**
   * Like the other helpers, this setter is static and overwrites any value that is already
   * present.
   */
  public static void injectSecurityQuestionAnalytics(ProfileFragment instance,
      SecurityQuestionAnalytics securityQuestionAnalytics) {
    instance.securityQuestionAnalytics = securityQuestionAnalytics;
  }

  public static void injectAccountAnalytics(ProfileFragment instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }
}
