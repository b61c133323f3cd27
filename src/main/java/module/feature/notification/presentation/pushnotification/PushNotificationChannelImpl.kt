/*
 * Routes incoming notifications to registered callbacks grouped by channel, and shows an in-app
 * banner when a callback hands back an activity. A callback is registered either against a
 * LifecycleOwner, which drops it on ON_DESTROY, or once, which drops it after its first
 * notification. push picks the TRANSACTION_RESULT or INBOX set from the notification type. notify
 * then walks a copy of that set and builds banner content whose click opens the notification
 * module. All three maps are shared state between the subscribe, destroy and push paths.
 */
package module.feature.notification.presentation.pushnotification

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet

import module.common.notification.domain.model.Notification
import module.common.notification.domain.model.NotificationChannel
import module.common.notification.domain.model.NotificationType
import module.corecustomer.basepresentation.notification.NotificationCallback
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.NotificationModule
import module.template.notification.InAppNotification
import module.template.notification.model.NotificationContent

import timber.log.Timber

internal class PushNotificationChannelImpl(
    private val navigator: Navigator,
    private val notificationModule: NotificationModule,
) : LifecycleEventObserver, PushNotificationChannel {
    /**
     * Every channel gets an empty set up front, which is what lets the `!!` lookups in subscribe,
     * subscribeOnce, push and removeOnetimeCallback find a set.
     */
    private val subscriberMap by lazy {
        EnumMap<NotificationChannel, HashSet<NotificationCallback>>(
            NotificationChannel::class.java
        ).apply {
            NotificationChannel.values().forEach { this[it] = HashSet() }
        }
    }

    /**
     * Holds one entry per owner, so a second subscribe with the same owner replaces the stored
     * data; subscribe handles the replaced entry.
     */
    private val lifecycleMap = HashMap<LifecycleOwner, SubscribeData>()

    /**
     * Records the channels each one-time callback was added to, so removeOnetimeCallback can take
     * it out of each of those sets.
     */
    private val singleSubscriptionMap by lazy { HashMap<NotificationCallback, List<NotificationChannel>>() }

    /**
     * Only ON_DESTROY acts: the owner's entry is removed and its callback is dropped from every
     * channel it was filtered on.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                val data = lifecycleMap.remove(source)
                data?.run(::removeItemSubscriber)
            }
            else -> Unit
        }
    }

    private fun removeItemSubscriber(data: SubscribeData) {
        data.notificationFilter.forEach { channel ->
            subscriberMap[channel]?.remove(data.callback)
        }
    }

    override fun subscribe(
        lifecycleOwner: LifecycleOwner,
        filterList: List<NotificationChannel>,
        callback: NotificationCallback,
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        // An empty filter means all channels, so an empty list subscribes the callback to every
        // NotificationChannel value.
        val filters =
            if (filterList.isEmpty()) NotificationChannel.values().asList() else filterList

        filters.forEach {
            subscriberMap[it]!!.add(callback)
        }

        val subscribeData = SubscribeData(filters, callback)
        // put returns the data this owner had before. lifecycleMap now holds only the new data, so
        // an extra observer is added to still remove the earlier callback on ON_DESTROY.
        lifecycleMap.put(lifecycleOwner, subscribeData)?.let { previous ->
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) removeItemSubscriber(previous)
            })
        }
    }

    override fun subscribeOnce(
        filterList: List<NotificationChannel>,
        callback: NotificationCallback,
    ) {
        val filters =
            if (filterList.isEmpty()) NotificationChannel.values().asList() else filterList

        filters.forEach {
            subscriberMap[it]!!.add(callback)
        }

        // Keyed by callback, so subscribing the same callback once again replaces the channels
        // recorded for it.
        singleSubscriptionMap[callback] = filters
    }

    fun push(notification: Notification) {
        // Transaction and wallet OTP types go to TRANSACTION_RESULT subscribers; any other type,
        // such as INFO, goes to INBOX.
        val filteredSubscriber = when (notification.notificationType) {
            NotificationType.TRANSACTION_SUCCESS, NotificationType.TRANSACTION_FAILED, NotificationType.TRANSACTION_RECEIVE, NotificationType.WALLET_OTP_VALIDATION -> subscriberMap[NotificationChannel.TRANSACTION_RESULT]
            else -> subscriberMap[NotificationChannel.INBOX]
        }

        notify(filteredSubscriber!!, notification)
    }

    private fun notify(
        subscribers: HashSet<NotificationCallback>,
        notification: Notification,
    ) {
        // Iterate over a copy: one-time callbacks are removed from this set while notifying
        subscribers.toList().forEach {
            // A non-null activity from the callback hosts the in-app banner; null means no banner
            // for that subscriber.
            val activity = it.onNotified(notification)
            Timber.tag("in_app_notif").d("onNotified have activity - $activity")

            activity?.run {
                createInAppNotification(notification, this)
            }

            // Runs for every notified callback, but only callbacks from subscribeOnce have an
            // entry, so lifecycle-bound ones stay subscribed.
            removeOnetimeCallback(it)
        }
    }

    private fun removeOnetimeCallback(callback: NotificationCallback) {
        singleSubscriptionMap.remove(callback)?.forEach {
            subscriberMap[it]!!.remove(callback)
        }
    }

    private fun createInAppNotification(notification: Notification, activity: Activity) {
        // A missing or null title or message skips the banner entirely.
        val title = notification.metadata["title"] as String? ?: return
        val message = notification.metadata["message"] as String? ?: return

        // Success and receive get a clickable success banner, failed a banner without a click
        // action, and info, reminder and promo a clickable info banner. Other types, such as
        // WALLET_OTP_VALIDATION, show nothing.
        val content = when (notification.notificationType) {
            NotificationType.TRANSACTION_SUCCESS, NotificationType.TRANSACTION_RECEIVE ->
                NotificationContent.Success(title = title, description = message, onClick = {
                    navigateToDispatcher(notification)
                })

            NotificationType.TRANSACTION_FAILED ->
                NotificationContent.Failed(title = title, description = message)

            NotificationType.INFO, NotificationType.REMINDER, NotificationType.PROMO ->
                NotificationContent.Info(title = title, description = message, onClick = {
                    navigateToDispatcher(notification)
                })

            else -> null
        } ?: return

        InAppNotification.with(activity).show(content)
    }

    /**
     * Opens the notification feature with this notification as its payload.
     */
    private fun navigateToDispatcher(notification: Notification) {
        navigator.navigateTo(
            notificationModule, NotificationModule.Payload(
                notification = notification
            )
        )
    }

    /**
     * Records what subscribe resolved for one owner, the channels and the callback, so the
     * registration can be undone on destroy.
     */
    data class SubscribeData(
        val notificationFilter: List<NotificationChannel>,
        val callback: NotificationCallback,
    )
}
