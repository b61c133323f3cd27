/*
 * Injects eight dependencies into a payment web-view activity, working up its class hierarchy.
 * Four toolbar-activity fields are set through that parent's helpers and two web-view fields
 * through the web-view parent's helpers. The activity's own transaction-result module and
 * notification channel come last. Each provider is read once per injectMembers call, in that fixed
 * order, and the constructor and create take the providers in the same order as the fields.
 */
package module.features.payment.presentation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.webview.presentation.BaseCustomerWebViewActivity_MembersInjector;
import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.corecustomer.customerhub.feature.SplashModule;
import module.corecustomer.customerhub.feature.TransactionResultModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  /**
   * The provider yields a TransactionResultModule, but the field and helper call it
   * successTransactionModule because that is the activity's field name.
   */
  private final Provider<TransactionResultModule> successTransactionModuleProvider;

  /**
   * Supplies the push-notification channel that is written to the activity's channel field.
   */
  private final Provider<PushNotificationChannel> channelProvider;

  /**
   * Only stores the providers; nothing is fetched until injection.
   */
  public PaymentWebViewActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider,
      Provider<PushNotificationChannel> channelProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.successTransactionModuleProvider = successTransactionModuleProvider;
    this.channelProvider = channelProvider;
  }

  /**
   * Returns a new injector on every call, holding exactly the providers passed in.
   */
  public static MembersInjector<PaymentWebViewActivity> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<TransactionResultModule> successTransactionModuleProvider,
      Provider<PushNotificationChannel> channelProvider) {
    return new PaymentWebViewActivity_MembersInjector(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider, splashModuleProvider, deepLinkNavigatorProvider, successTransactionModuleProvider, channelProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewActivity instance) {
    BaseCustomerToolbarActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // These two fields belong to the web-view base class, so that class's injector helpers are
    // used rather than local ones.
    BaseCustomerWebViewActivity_MembersInjector.injectSplashModule(instance, splashModuleProvider.get());
    BaseCustomerWebViewActivity_MembersInjector.injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
    injectSuccessTransactionModule(instance, successTransactionModuleProvider.get());
    injectChannel(instance, channelProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can set this field. It is a plain
   * assignment.
   */
  public static void injectSuccessTransactionModule(PaymentWebViewActivity instance,
      TransactionResultModule successTransactionModule) {
    instance.successTransactionModule = successTransactionModule;
  }

  /**
   * Writes the field directly, so the activity's channel field must be visible from this package,
   * meaning it cannot be private.
   */
  public static void injectChannel(PaymentWebViewActivity instance, PushNotificationChannel channel) {
    instance.channel = channel;
  }
}
