/*
 * Builds a PushNotificationChannelImpl from a Navigator and a NotificationModule by calling
 * PushNotificationInjection.providePushNotificationChannelImpl. The type it produces is the input
 * taken by both the channel-interface factory and the FCMServiceHandler factory in this package.
 * get() resolves both providers on each call.
 */
package module.feature.notification.presentation.pushnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.deeplink.Navigator;
import module.corecustomer.customerhub.feature.NotificationModule;

public final class PushNotificationInjection_ProvidePushNotificationChannelImplFactory implements Factory<PushNotificationChannelImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationModule> notificationModuleProvider;

  public PushNotificationInjection_ProvidePushNotificationChannelImplFactory(
      Provider<Navigator> navigatorProvider,
      Provider<NotificationModule> notificationModuleProvider) {
    this.navigatorProvider = navigatorProvider;
    this.notificationModuleProvider = notificationModuleProvider;
  }

  @Override
  public PushNotificationChannelImpl get() {
    return providePushNotificationChannelImpl(navigatorProvider.get(), notificationModuleProvider.get());
  }

  public static PushNotificationInjection_ProvidePushNotificationChannelImplFactory create(
      Provider<Navigator> navigatorProvider,
      Provider<NotificationModule> notificationModuleProvider) {
    return new PushNotificationInjection_ProvidePushNotificationChannelImplFactory(navigatorProvider, notificationModuleProvider);
  }

  public static PushNotificationChannelImpl providePushNotificationChannelImpl(Navigator navigator,
      NotificationModule notificationModule) {
    // checkNotNullFromProvides turns a null from the module method into an exception here, so
    // consumers never receive a null channel implementation.
    return Preconditions.checkNotNullFromProvides(PushNotificationInjection.INSTANCE.providePushNotificationChannelImpl(navigator, notificationModule));
  }
}
