/*
 * Fills a TransactionResultActivity's injectable fields from eight providers. The constructor, or
 * create, keeps the providers. injectMembers then takes one value from each provider and writes it
 * into the activity. It sets the four fields owned by the base navigation activity first, through
 * that class's injector, and then sets the four fields declared for this screen through the static
 * setters. Those setters are public and need no providers, so a caller can use one to set a single
 * field directly.
 */
package module.features.result.presentation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.corecustomer.customerhub.feature.HomeModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class TransactionResultActivity_MembersInjector implements MembersInjector<TransactionResultActivity> {
  /**
   * Each field holds a provider rather than a value. get() is called inside injectMembers, so
   * every injection asks the provider again, and the provider's scoping decides whether the same
   * instance comes back.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<PushNotificationChannel> channelProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public TransactionResultActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PushNotificationChannel> channelProvider, Provider<Analytics> analyticProvider,
      Provider<GetString> getStringProvider, Provider<HomeModule> homeModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.channelProvider = channelProvider;
    this.analyticProvider = analyticProvider;
    this.getStringProvider = getStringProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  /**
   * A static entry point that only wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TransactionResultActivity> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PushNotificationChannel> channelProvider, Provider<Analytics> analyticProvider,
      Provider<GetString> getStringProvider, Provider<HomeModule> homeModuleProvider) {
    return new TransactionResultActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, channelProvider, analyticProvider, getStringProvider, homeModuleProvider);
  }

  @Override
  public void injectMembers(TransactionResultActivity instance) {
    // The base class's four fields are set first, through
    // BaseCustomerNavigationActivity_MembersInjector, so the base part of the activity is filled
    // before the screen's own fields.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // Each get() runs just before its setter, so if a provider throws, the fields that come after
    // it stay unset while the earlier ones are already written.
    injectChannel(instance, channelProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectGetString(instance, getStringProvider.get());
    injectHomeModule(instance, homeModuleProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be non-private and visible in this package.
   * There is no null check, so a null argument is stored as given.
   */
  public static void injectChannel(TransactionResultActivity instance,
      PushNotificationChannel channel) {
    instance.channel = channel;
  }

  public static void injectAnalytic(TransactionResultActivity instance, Analytics analytic) {
    instance.analytic = analytic;
  }

  public static void injectGetString(TransactionResultActivity instance, GetString getString) {
    instance.getString = getString;
  }

  /**
   * Like the other setters, this overwrites any earlier value without a check.
   */
  public static void injectHomeModule(TransactionResultActivity instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }
}
