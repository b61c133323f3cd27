/*
 * Fills the injectable fields of a CardLessWithdrawalActivity from eight providers. injectMembers
 * draws one value per provider and hands four of them to the base navigation activity's injector
 * and the KYC module to the base payment activity's injector. It sets the remaining three fields
 * through this class's own static methods. Each static method can also be called on its own to set
 * a single field, in the same way this class calls the base-class injectors.
 */
package module.feature.cardlesswithdrawal.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.corecustomer.customerhub.feature.KYCModule;
import module.corecustomer.customerhub.feature.TransactionResultModule;
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter;
import module.features.payment.presentation.ui.activity.BasePaymentActivity_MembersInjector;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class CardLessWithdrawalActivity_MembersInjector implements MembersInjector<CardLessWithdrawalActivity> {
  /**
   * No provider is read in the constructor. Building the injector creates no dependencies, and
   * each provider is read once per injectMembers call.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KYCModule> kycModuleProvider;

  private final Provider<CardLessExternalRouter> cardlessExternalRouterProvider;

  private final Provider<PushNotificationChannel> channelProvider;

  private final Provider<TransactionResultModule> successTransactionModuleProvider;

  /**
   * This only stores the providers, so one injector can fill any number of activity instances.
   */
  public CardLessWithdrawalActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider,
      Provider<PushNotificationChannel> channelProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kycModuleProvider = kycModuleProvider;
    this.cardlessExternalRouterProvider = cardlessExternalRouterProvider;
    this.channelProvider = channelProvider;
    this.successTransactionModuleProvider = successTransactionModuleProvider;
  }

  public static MembersInjector<CardLessWithdrawalActivity> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider,
      Provider<PushNotificationChannel> channelProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider) {
    return new CardLessWithdrawalActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kycModuleProvider, cardlessExternalRouterProvider, channelProvider, successTransactionModuleProvider);
  }

  /**
   * Navigation-activity fields are set first, then the payment-activity KYC field, then this
   * activity's own three fields. Each provider's get() runs exactly once per call, so a provider
   * that creates new objects gives each activity its own instances.
   */
  @Override
  public void injectMembers(CardLessWithdrawalActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    BasePaymentActivity_MembersInjector.injectKycModule(instance, kycModuleProvider.get());
    injectCardlessExternalRouter(instance, cardlessExternalRouterProvider.get());
    injectChannel(instance, channelProvider.get());
    injectSuccessTransactionModule(instance, successTransactionModuleProvider.get());
  }

  /**
   * The field is written directly, so cardlessExternalRouter cannot be private in
   * CardLessWithdrawalActivity. No null check is made.
   */
  public static void injectCardlessExternalRouter(CardLessWithdrawalActivity instance,
      CardLessExternalRouter cardlessExternalRouter) {
    instance.cardlessExternalRouter = cardlessExternalRouter;
  }

  /**
   * This is the same direct field write as the router setter, applied to the push notification
   * channel.
   */
  public static void injectChannel(CardLessWithdrawalActivity instance,
      PushNotificationChannel channel) {
    instance.channel = channel;
  }

  /**
   * This writes the transaction result module field directly. As with the other setters, a later
   * call replaces any earlier value.
   */
  public static void injectSuccessTransactionModule(CardLessWithdrawalActivity instance,
      TransactionResultModule successTransactionModule) {
    instance.successTransactionModule = successTransactionModule;
  }
}
