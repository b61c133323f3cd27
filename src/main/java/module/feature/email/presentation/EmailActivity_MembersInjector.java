/*
 * Fills the dependency fields of an EmailActivity from six providers given at construction.
 * injectMembers first hands the logger, activity data manager, key exchange error handler and
 * activity stack manager to the base activity injector's static methods. It then sets the
 * activity's own router and analytics fields through this class's two static helpers. Each call to
 * injectMembers calls get() on every provider again, so the same object is reused only if that
 * provider's binding returns a shared one. The static inject methods can also be called on their
 * own to set a single field.
 */
package module.feature.email.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.email.presentation.analytics.EmailAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<EmailExternalRouter> emailExternalRouterProvider;

  private final Provider<EmailAnalytics> emailAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public EmailActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<EmailExternalRouter> emailExternalRouterProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.emailExternalRouterProvider = emailExternalRouterProvider;
    this.emailAnalyticsProvider = emailAnalyticsProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the injector typed as
   * MembersInjector<EmailActivity>.
   */
  public static MembersInjector<EmailActivity> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<EmailExternalRouter> emailExternalRouterProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    return new EmailActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, emailExternalRouterProvider, emailAnalyticsProvider);
  }

  @Override
  public void injectMembers(EmailActivity instance) {
    // The four base-class fields are set before the activity's own two, reusing the base
    // injector's static methods, which write those fields on the same instance.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectEmailExternalRouter(instance, emailExternalRouterProvider.get());
    injectEmailAnalytics(instance, emailAnalyticsProvider.get());
  }

  public static void injectEmailExternalRouter(EmailActivity instance,
      EmailExternalRouter emailExternalRouter) {
    // Direct field write, so emailExternalRouter must not be private in EmailActivity; no null
    // check is made here.
    instance.emailExternalRouter = emailExternalRouter;
  }

  public static void injectEmailAnalytics(EmailActivity instance, EmailAnalytics emailAnalytics) {
    // Same direct write as the router helper, so emailAnalytics must also be reachable from this
    // package.
    instance.emailAnalytics = emailAnalytics;
  }
}
