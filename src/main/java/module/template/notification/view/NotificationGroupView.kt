/*
 * Stacks notification views vertically with each new one inserted at the top, and calls
 * onLastChildRemoved when a removal leaves the group empty; the children remove themselves from it
 * after their exit animations.
 */
package module.template.notification.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import module.template.notification.model.NotificationContent

internal class NotificationGroupView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyle) {

    init {
        orientation = VERTICAL

        // Appearing, disappearing and changing transitions are disabled.
        layoutTransition = LayoutTransition().apply {
            // Only CHANGE_APPEARING and CHANGE_DISAPPEARING stay enabled, so the remaining
            // siblings slide to their new places when a card is added or removed.
            disableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.APPEARING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }
    }

    internal var onLastChildRemoved: () -> Unit = {}

    fun addContent(content: NotificationContent) {
        // Index 0 puts the newest notification above all older ones.
        addView(
            createNotificationView(content),
            0,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun onViewRemoved(child: View?) {
        // This check runs on every removal, and the callback fires only when the count has reached
        // zero, so the owner can react once the last card is gone.
        if (childCount == 0) {
            onLastChildRemoved.invoke()
        }
        super.onViewRemoved(child)
    }

    private fun createNotificationView(content: NotificationContent): View {
        return NotificationView(context).apply {
            this.content = content
        }
    }
}
