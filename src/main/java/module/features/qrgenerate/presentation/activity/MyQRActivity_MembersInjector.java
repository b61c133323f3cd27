/*
 * Fills the injectable fields of a MyQRActivity from five providers. The constructor or create
 * stores the providers in final fields. injectMembers then pulls one value from each provider. It
 * assigns the four inherited base-activity fields through
 * BaseCustomerNavigationActivity_MembersInjector, and only after that sets the push notification
 * channel declared on MyQRActivity itself.
 */
package module.features.qrgenerate.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class MyQRActivity_MembersInjector implements MembersInjector<MyQRActivity> {
  /**
   * Providers for the four members declared on the base navigation activity, resolved in this same
   * order during injection.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Source for the one field that MyQRActivity declares itself, as opposed to the inherited ones.
   */
  private final Provider<PushNotificationChannel> channelProvider;

  public MyQRActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PushNotificationChannel> channelProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.channelProvider = channelProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order; each call
   * yields a new injector.
   */
  public static MembersInjector<MyQRActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PushNotificationChannel> channelProvider) {
    return new MyQRActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, channelProvider);
  }

  @Override
  public void injectMembers(MyQRActivity instance) {
    // Base-class fields are set first, so by the time the channel is assigned the inherited logger
    // and managers are already in place. Each provider is asked for a value on every injection.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectChannel(instance, channelProvider.get());
  }

  /**
   * Sets the field directly, which requires channel to be accessible from this package; being
   * static, it can be called without an injector instance.
   */
  public static void injectChannel(MyQRActivity instance, PushNotificationChannel channel) {
    instance.channel = channel;
  }
}
