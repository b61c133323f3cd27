/*
 * Fills a NotificationActivity's injectable fields from fourteen Dagger providers. The providers
 * are stored once, by the constructor or by create, and injectMembers later calls get() on each
 * and writes the results onto the activity. The first four values go to fields declared on the
 * base customer activity and are set through that class's injector. The remaining ten are set by
 * the static setters below, and each of those is a direct field assignment.
 */
package module.feature.notification.presentation.notificationactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.application.BraneRoApp;
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.PaymentMenuNavigator;
import module.corecustomer.customerhub.feature.GiftCardDetailModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.InboxModule;
import module.corecustomer.customerhub.feature.SplashModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.feature.inbox.domain.usecase.ParseInbox;
import module.feature.menu.domain.usecase.ParseReminder;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<ParseInbox> parseInboxProvider;

  private final Provider<InboxModule> inboxModuleProvider;

  /**
   * Its type is PaymentMenuNavigator, but it feeds the field named menuNavigation through
   * injectMenuNavigation, so trace it by the setter rather than by the type name.
   */
  private final Provider<PaymentMenuNavigator> menuNavigationProvider;

  private final Provider<ParseReminder> parseReminderProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  /**
   * Supplies a GiftCardDetailModule for the activity's giftCardDetail field, which is written by
   * injectGiftCardDetail.
   */
  private final Provider<GiftCardDetailModule> giftCardDetailProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  private final Provider<BraneRoApp> braneRoAppProvider;

  /**
   * Parameters are positional and mirrored exactly by create; since all fourteen provider types
   * differ, passing an argument in the wrong place fails to compile.
   */
  public NotificationActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeModule> homeModuleProvider, Provider<SplashModule> splashModuleProvider,
      Provider<ParseInbox> parseInboxProvider, Provider<InboxModule> inboxModuleProvider,
      Provider<PaymentMenuNavigator> menuNavigationProvider,
      Provider<ParseReminder> parseReminderProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<GiftCardDetailModule> giftCardDetailProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<BraneRoApp> braneRoAppProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.parseInboxProvider = parseInboxProvider;
    this.inboxModuleProvider = inboxModuleProvider;
    this.menuNavigationProvider = menuNavigationProvider;
    this.parseReminderProvider = parseReminderProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.giftCardDetailProvider = giftCardDetailProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
    this.braneRoAppProvider = braneRoAppProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor in the same order; no
   * provider is resolved here.
   */
  public static MembersInjector<NotificationActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeModule> homeModuleProvider, Provider<SplashModule> splashModuleProvider,
      Provider<ParseInbox> parseInboxProvider, Provider<InboxModule> inboxModuleProvider,
      Provider<PaymentMenuNavigator> menuNavigationProvider,
      Provider<ParseReminder> parseReminderProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<GiftCardDetailModule> giftCardDetailProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<BraneRoApp> braneRoAppProvider) {
    return new NotificationActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, homeModuleProvider, splashModuleProvider, parseInboxProvider, inboxModuleProvider, menuNavigationProvider, parseReminderProvider, deepLinkNavigatorProvider, giftCardDetailProvider, staticWebViewModuleProvider, braneRoAppProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Base-class fields are filled first, then this class's own fields. Each get() happens right
    // before its write, so a provider that throws leaves every later field unset.
    BaseCustomerActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // From here on the setters are this class's static methods, and they target fields that
    // NotificationActivity itself declares.
    injectHomeModule(instance, homeModuleProvider.get());
    injectSplashModule(instance, splashModuleProvider.get());
    injectParseInbox(instance, parseInboxProvider.get());
    injectInboxModule(instance, inboxModuleProvider.get());
    injectMenuNavigation(instance, menuNavigationProvider.get());
    injectParseReminder(instance, parseReminderProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
    injectGiftCardDetail(instance, giftCardDetailProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
    injectBraneRoApp(instance, braneRoAppProvider.get());
  }

  /**
   * Public static setters each assign one field directly with no null check. They can be called
   * without an injector instance, for example to set a single field by hand.
   */
  public static void injectHomeModule(NotificationActivity instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }

  public static void injectSplashModule(NotificationActivity instance, SplashModule splashModule) {
    instance.splashModule = splashModule;
  }

  public static void injectParseInbox(NotificationActivity instance, ParseInbox parseInbox) {
    instance.parseInbox = parseInbox;
  }

  public static void injectInboxModule(NotificationActivity instance, InboxModule inboxModule) {
    instance.inboxModule = inboxModule;
  }

  /**
   * The parameter is named menuNavigation to match the field, even though its type is
   * PaymentMenuNavigator.
   */
  public static void injectMenuNavigation(NotificationActivity instance,
      PaymentMenuNavigator menuNavigation) {
    instance.menuNavigation = menuNavigation;
  }

  public static void injectParseReminder(NotificationActivity instance, ParseReminder parseReminder) {
    instance.parseReminder = parseReminder;
  }

  public static void injectDeepLinkNavigator(NotificationActivity instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectGiftCardDetail(NotificationActivity instance,
      GiftCardDetailModule giftCardDetail) {
    instance.giftCardDetail = giftCardDetail;
  }

  public static void injectStaticWebViewModule(NotificationActivity instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }

  /**
   * Last write in injectMembers; once that method returns without an exception, all fourteen
   * fields have been assigned.
   */
  public static void injectBraneRoApp(NotificationActivity instance, BraneRoApp braneRoApp) {
    instance.braneRoApp = braneRoApp;
  }
}
