/*
 * Hilt module that builds the push notification objects as singletons. One
 * PushNotificationChannelImpl instance is shared: subscribers get it through the
 * PushNotificationChannel interface, and FCMServiceHandlerImpl gets the concrete type, which also
 * carries push.
 */
package module.feature.notification.presentation.pushnotification

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.common.core.domain.usecase.SetPushId
import module.corecustomer.basepresentation.notification.FCMServiceHandler
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.NotificationModule
import module.feature.notification.presentation.notificationactivity.NotificationActivity

@Module
internal object PushNotificationInjection {
    @Provides
    @Singleton
    fun providePushNotificationChannelImpl(
        navigator: Navigator,
        notificationModule: NotificationModule,
    ): PushNotificationChannelImpl = PushNotificationChannelImpl(navigator, notificationModule)

    /**
     * Returns the same instance rather than building a new one, so subscriptions made through the
     * interface are the ones push delivers to.
     */
    @Provides
    @Singleton
    fun providePushNotificationChannel(pushNotificationChannelImpl: PushNotificationChannelImpl): PushNotificationChannel =
        pushNotificationChannelImpl

    @Provides
    @Singleton
    fun provideFCMServiceHandler(
        @ApplicationContext context: Context,
        setPushId: SetPushId,
        pushNotificationChannelImpl: PushNotificationChannelImpl,
    ): FCMServiceHandler =
        FCMServiceHandlerImpl(context, setPushId, pushNotificationChannelImpl)

    /**
     * Targets NotificationActivity; this is the module that navigateToDispatcher opens when a
     * banner is clicked.
     */
    @Provides
    @Singleton
    fun provideNotificationModule(
    ): NotificationModule =
        NotificationModule(NotificationActivity::class)
}
