/*
 * Shows in-app notifications by attaching one lazily built group view to a parent ViewGroup and
 * handing each content item to it. The group view detaches itself through dismiss once its last
 * child is removed.
 */
package module.template.notification

import android.app.Activity
import android.view.ViewGroup
import module.template.notification.model.NotificationContent
import module.template.notification.view.NotificationGroupView

class InAppNotification private constructor(private val parentView: ViewGroup) {

    private var isShowing = false
    private val notificationGroupView: NotificationGroupView by lazy {
        NotificationGroupView(this.parentView.context).also {
            it.onLastChildRemoved = {
                dismiss()
            }
        }
    }

    fun show(content: NotificationContent) {
        // This check stops repeated show calls from adding the same group view to the parent
        // twice.
        if (!isShowing) {
            this.parentView.addView(notificationGroupView)
        }

        isShowing = true
        this.notificationGroupView.addContent(content)
    }

    fun dismiss() {
        this.parentView.removeView(notificationGroupView)
        isShowing = false
    }

    companion object {
        fun with(activity: Activity): InAppNotification {
            return with(
                activity.findViewById<ViewGroup>(android.R.id.content)!!
            )
        }

        fun with(viewGroup: ViewGroup): InAppNotification {
            return InAppNotification(viewGroup)
        }
    }
}
