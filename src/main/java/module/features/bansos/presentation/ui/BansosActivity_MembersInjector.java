/*
 * Fills a BansosActivity's dependencies from seven Providers given at construction. injectMembers
 * asks each provider for a value at call time. The first four values go through the base
 * navigation activity's injector, and the last three are written directly into Bansos-level
 * fields. Because values are fetched on every call, whether instances are shared depends on each
 * provider's own scoping.
 */
package module.features.bansos.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.corecustomer.customerhub.feature.TransactionResultModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BansosActivity_MembersInjector implements MembersInjector<BansosActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<PushNotificationChannel> pushNotificationChannelProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  /**
   * Feeds the activity's successTransactionModule field, even though its type is
   * TransactionResultModule.
   */
  private final Provider<TransactionResultModule> successTransactionModuleProvider;

  public BansosActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PushNotificationChannel> pushNotificationChannelProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.pushNotificationChannelProvider = pushNotificationChannelProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.successTransactionModuleProvider = successTransactionModuleProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the injector as a MembersInjector, so
   * callers depend only on that interface.
   */
  public static MembersInjector<BansosActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PushNotificationChannel> pushNotificationChannelProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider) {
    return new BansosActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, pushNotificationChannelProvider, resetPinModuleProvider, successTransactionModuleProvider);
  }

  /**
   * Base-class fields are set before subclass fields. If any provider throws, every field assigned
   * before it stays set and the activity is left partly injected.
   */
  @Override
  public void injectMembers(BansosActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectPushNotificationChannel(instance, pushNotificationChannelProvider.get());
    injectResetPinModule(instance, resetPinModuleProvider.get());
    injectSuccessTransactionModule(instance, successTransactionModuleProvider.get());
  }

  /**
   * These static setters write fields directly, so pushNotificationChannel, resetPinModule and
   * successTransactionModule must be non-private fields visible in this package. No null check is
   * made, so a null value is stored as given.
   */
  public static void injectPushNotificationChannel(BansosActivity instance,
      PushNotificationChannel pushNotificationChannel) {
    instance.pushNotificationChannel = pushNotificationChannel;
  }

  public static void injectResetPinModule(BansosActivity instance, ResetPinModule resetPinModule) {
    instance.resetPinModule = resetPinModule;
  }

  /**
   * Each call overwrites the field, so injecting the same activity twice leaves the most recent
   * TransactionResultModule in place.
   */
  public static void injectSuccessTransactionModule(BansosActivity instance,
      TransactionResultModule successTransactionModule) {
    instance.successTransactionModule = successTransactionModule;
  }
}
