/*
 * Fills a LoginActivity's injectable fields from six providers. The providers are captured once,
 * through the constructor or create, and each injectMembers call pulls a value from every one of
 * them via get, so whether activities share instances depends on how each provider is scoped. Four
 * values are written through the base navigation activity's injector. The login router and the
 * static web view module are assigned directly by this class's static helpers.
 */
package module.feature.login.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<LoginExternalRouter> loginExternalRouterProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  public LoginActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<LoginExternalRouter> loginExternalRouterProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.loginExternalRouterProvider = loginExternalRouterProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<LoginExternalRouter> loginExternalRouterProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new LoginActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, loginExternalRouterProvider, staticWebViewModuleProvider);
  }

  // Base-class fields are set before the LoginActivity-specific ones, and every provider is
  // queried on each call, so an exception from any get leaves the earlier fields set and the later
  // ones untouched.
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectLoginExternalRouter(instance, loginExternalRouterProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  // Static, so it can be called without an injector instance; it assigns the argument as given,
  // with no null check.
  public static void injectLoginExternalRouter(LoginActivity instance,
      LoginExternalRouter loginExternalRouter) {
    instance.loginExternalRouter = loginExternalRouter;
  }

  // Same direct assignment as the router helper, for the static web view module field.
  public static void injectStaticWebViewModule(LoginActivity instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}
