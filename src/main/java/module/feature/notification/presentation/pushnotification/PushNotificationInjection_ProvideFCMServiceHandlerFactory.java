/*
 * Supplies an FCMServiceHandler to a Dagger graph by delegating to
 * PushNotificationInjection.provideFCMServiceHandler. The three providers are held unresolved
 * until get() is called. get() then resolves each provider and passes the results to the static
 * provide method. That method turns a null from the module into an exception instead of handing it
 * on. Callers can use create to build a reusable factory, or call provideFCMServiceHandler to
 * obtain one handler directly.
 */
package module.feature.notification.presentation.pushnotification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.SetPushId;
import module.corecustomer.basepresentation.notification.FCMServiceHandler;

public final class PushNotificationInjection_ProvideFCMServiceHandlerFactory implements Factory<FCMServiceHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<SetPushId> setPushIdProvider;

  private final Provider<PushNotificationChannelImpl> pushNotificationChannelImplProvider;

  public PushNotificationInjection_ProvideFCMServiceHandlerFactory(
      Provider<Context> contextProvider, Provider<SetPushId> setPushIdProvider,
      Provider<PushNotificationChannelImpl> pushNotificationChannelImplProvider) {
    this.contextProvider = contextProvider;
    this.setPushIdProvider = setPushIdProvider;
    this.pushNotificationChannelImplProvider = pushNotificationChannelImplProvider;
  }

  @Override
  public FCMServiceHandler get() {
    // Each call resolves all three providers afresh, so whether instances are shared depends on
    // how those providers are scoped.
    return provideFCMServiceHandler(contextProvider.get(), setPushIdProvider.get(), pushNotificationChannelImplProvider.get());
  }

  public static PushNotificationInjection_ProvideFCMServiceHandlerFactory create(
      Provider<Context> contextProvider, Provider<SetPushId> setPushIdProvider,
      Provider<PushNotificationChannelImpl> pushNotificationChannelImplProvider) {
    return new PushNotificationInjection_ProvideFCMServiceHandlerFactory(contextProvider, setPushIdProvider, pushNotificationChannelImplProvider);
  }

  public static FCMServiceHandler provideFCMServiceHandler(Context context,
      SetPushId setPushId, PushNotificationChannelImpl pushNotificationChannelImpl) {
    return Preconditions.checkNotNullFromProvides(PushNotificationInjection.INSTANCE.provideFCMServiceHandler(context, setPushId, pushNotificationChannelImpl));
  }
}
