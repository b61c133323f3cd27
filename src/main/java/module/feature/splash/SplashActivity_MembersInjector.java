/*
 * Fills a SplashActivity's injected fields from nine providers. injectMembers first sets the four
 * fields that belong to the base activity through
 * BaseCustomerBindingStateActivity_MembersInjector. It then sets the five splash-specific fields
 * through this class's static inject methods, which assign package-visible fields directly. Every
 * injectMembers call reads each provider again, so whether repeated injections share objects
 * depends on how those providers are scoped.
 */
package module.feature.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.presentation.abtesting.GetVarianHelper;
import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.activity.BaseCustomerBindingStateActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * appVersionProvider and applicationIdProvider share the type Provider<String> and are told
   * apart only by argument position.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> applicationIdProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<SplashExternalRouter> splashExternalRouterProvider;

  private final Provider<GetVarianHelper> getVarianHelperProvider;

  /**
   * Argument order is the only thing separating the two String providers. Swapping
   * appVersionProvider and applicationIdProvider still compiles but stores each value in the other
   * field.
   */
  public SplashActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<String> appVersionProvider, Provider<String> applicationIdProvider,
      Provider<Analytics> analyticProvider,
      Provider<SplashExternalRouter> splashExternalRouterProvider,
      Provider<GetVarianHelper> getVarianHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.appVersionProvider = appVersionProvider;
    this.applicationIdProvider = applicationIdProvider;
    this.analyticProvider = analyticProvider;
    this.splashExternalRouterProvider = splashExternalRouterProvider;
    this.getVarianHelperProvider = getVarianHelperProvider;
  }

  /**
   * Static counterpart of the constructor with the same positional order; it stores the providers
   * without reading any of them.
   */
  public static MembersInjector<SplashActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<String> appVersionProvider, Provider<String> applicationIdProvider,
      Provider<Analytics> analyticProvider,
      Provider<SplashExternalRouter> splashExternalRouterProvider,
      Provider<GetVarianHelper> getVarianHelperProvider) {
    return new SplashActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, appVersionProvider, applicationIdProvider, analyticProvider, splashExternalRouterProvider, getVarianHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are assigned before the subclass fields; the four providers feeding them
    // are read here at injection time, not when the injector is built.
    BaseCustomerBindingStateActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerBindingStateActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerBindingStateActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerBindingStateActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // From here on each provider's get result is written straight into the matching SplashActivity
    // field by the static helpers below.
    injectAppVersion(instance, appVersionProvider.get());
    injectApplicationId(instance, applicationIdProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectSplashExternalRouter(instance, splashExternalRouterProvider.get());
    injectGetVarianHelper(instance, getVarianHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectAppVersion(SplashActivity instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectApplicationId(SplashActivity instance, String applicationId) {
    instance.applicationId = applicationId;
  }

  public static void injectAnalytic(SplashActivity instance, Analytics analytic) {
    instance.analytic = analytic;
  }

  /**
   * The router passed in is whatever splashExternalRouterProvider yields, typically built by
   * SplashExternalRouter_Factory.
   */
  public static void injectSplashExternalRouter(SplashActivity instance,
      SplashExternalRouter splashExternalRouter) {
    instance.splashExternalRouter = splashExternalRouter;
  }

  public static void injectGetVarianHelper(SplashActivity instance, GetVarianHelper getVarianHelper) {
    instance.getVarianHelper = getVarianHelper;
  }
}
