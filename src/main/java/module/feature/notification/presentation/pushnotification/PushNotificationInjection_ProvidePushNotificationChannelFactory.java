/*
 * Exposes the PushNotificationChannel interface in a Dagger graph by passing a
 * PushNotificationChannelImpl through PushNotificationInjection.providePushNotificationChannel.
 * The implementation comes from the provider held by this factory. get() resolves it once per
 * call, and the static provide method throws if the module returns null.
 */
package module.feature.notification.presentation.pushnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basepresentation.notification.PushNotificationChannel;

public final class PushNotificationInjection_ProvidePushNotificationChannelFactory implements Factory<PushNotificationChannel> {
  private final Provider<PushNotificationChannelImpl> pushNotificationChannelImplProvider;

  public PushNotificationInjection_ProvidePushNotificationChannelFactory(
      Provider<PushNotificationChannelImpl> pushNotificationChannelImplProvider) {
    this.pushNotificationChannelImplProvider = pushNotificationChannelImplProvider;
  }

  @Override
  public PushNotificationChannel get() {
    // The implementation comes from its own provider, so the scoping set on that provider decides
    // whether every user of this interface gets the same channel object.
    return providePushNotificationChannel(pushNotificationChannelImplProvider.get());
  }

  public static PushNotificationInjection_ProvidePushNotificationChannelFactory create(
      Provider<PushNotificationChannelImpl> pushNotificationChannelImplProvider) {
    return new PushNotificationInjection_ProvidePushNotificationChannelFactory(pushNotificationChannelImplProvider);
  }

  public static PushNotificationChannel providePushNotificationChannel(
      PushNotificationChannelImpl pushNotificationChannelImpl) {
    return Preconditions.checkNotNullFromProvides(PushNotificationInjection.INSTANCE.providePushNotificationChannel(pushNotificationChannelImpl));
  }
}
