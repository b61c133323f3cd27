/*
 * Declares two ways to register a NotificationCallback for pushed notifications, one bound to a
 * LifecycleOwner and one without.
 */
package module.corecustomer.basepresentation.notification

import androidx.lifecycle.LifecycleOwner
import module.common.notification.domain.model.NotificationChannel

interface PushNotificationChannel {
    /**
     * The callback's returned Activity decides whether the in-app banner is shown.
     */
    fun subscribe(lifecycleOwner: LifecycleOwner, filterList: List<NotificationChannel> = emptyList(), callback: NotificationCallback,)
    fun subscribeOnce(filterList: List<NotificationChannel> = emptyList(), callback: NotificationCallback)
}
