/*
 * Fills a CicoActivity's injected fields from five providers. injectMembers first passes the
 * logger, activity data manager, key-exchange error handler and activity stack manager to the
 * static setters of BaseCustomerNavigationActivity_MembersInjector, then sets the activity's own
 * cicoAnalytics field. Each provider is queried once per injectMembers call, so with an unscoped
 * binding every activity gets its own object.
 */
package module.feature.cico.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.cico.presentation.analytics.CicoAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class CicoActivity_MembersInjector implements MembersInjector<CicoActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<CicoAnalytics> cicoAnalyticsProvider;

  public CicoActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<CicoAnalytics> cicoAnalyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.cicoAnalyticsProvider = cicoAnalyticsProvider;
  }

  /**
   * Static entry point used by the component. It only stores the providers, and each one is
   * resolved later, inside injectMembers.
   */
  public static MembersInjector<CicoActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<CicoAnalytics> cicoAnalyticsProvider) {
    return new CicoActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, cicoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CicoActivity instance) {
    // The four base-class fields are written first, in a fixed order, so the inherited members are
    // in place before the field declared on CicoActivity itself.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectCicoAnalytics(instance, cicoAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so cicoAnalytics must stay visible from this package; a null value
   * is stored without any check.
   */
  public static void injectCicoAnalytics(CicoActivity instance, CicoAnalytics cicoAnalytics) {
    instance.cicoAnalytics = cicoAnalytics;
  }
}
