/*
 * Fills a HomeActivity's injected fields from seven Dagger providers. injectMembers first sets the
 * four fields declared by the base home activity, using that class's static helpers. It then
 * assigns the three fields HomeActivity declares itself, through the static helpers in this class.
 * Providers are kept from construction and queried only inside injectMembers, so every value comes
 * from its provider at injection time.
 */
package module.feature.home.presentation.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerHomeActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.feature.home.presentation.analytic.HomeAnalytics;
import module.feature.home.presentation.router.HomeExternalRouter;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<PushNotificationChannel> pushNotificationChannelProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  /**
   * Constructor parameters follow the same order as the calls in injectMembers, base-activity
   * dependencies before HomeActivity's own. create passes them positionally, so any reordering
   * here must be matched there, or providers of matching types could be swapped.
   */
  public HomeActivity_MembersInjector(Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<PushNotificationChannel> pushNotificationChannelProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.pushNotificationChannelProvider = pushNotificationChannelProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<PushNotificationChannel> pushNotificationChannelProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider) {
    return new HomeActivity_MembersInjector(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider, homeAnalyticsProvider, pushNotificationChannelProvider, homeExternalRouterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // These four fields belong to the parent activity, so they are set through
    // BaseCustomerHomeActivity_MembersInjector rather than assigned here. Each provider's get() is
    // called exactly once per injectMembers call.
    BaseCustomerHomeActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerHomeActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerHomeActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerHomeActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // From here on, the three fields declared by HomeActivity itself are set, each through a
    // helper below.
    injectHomeAnalytics(instance, homeAnalyticsProvider.get());
    injectPushNotificationChannel(instance, pushNotificationChannelProvider.get());
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
  }

  /**
   * Each helper writes one field directly, so that field must not be private in HomeActivity.
   * Being public and static, a helper can also be called without an injector instance, the way
   * this class uses the base activity's helpers.
   */
  public static void injectHomeAnalytics(HomeActivity instance, HomeAnalytics homeAnalytics) {
    instance.homeAnalytics = homeAnalytics;
  }

  /**
   * It stores whatever channel it is given, with no null check of its own.
   */
  public static void injectPushNotificationChannel(HomeActivity instance,
      PushNotificationChannel pushNotificationChannel) {
    instance.pushNotificationChannel = pushNotificationChannel;
  }

  public static void injectHomeExternalRouter(HomeActivity instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }
}
