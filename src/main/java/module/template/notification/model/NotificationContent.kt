/*
 * Models notification payloads as a sealed set of success, failure and info data classes, each
 * with its own default status icon, shared line limits and a random identifier.
 */
package module.template.notification.model

import androidx.annotation.DrawableRes
import java.util.UUID
import module.template.notification.R

sealed class NotificationContent constructor(
    open val title: String,
    open val description: String,
    @DrawableRes open val graphIcon: Int? = null,
    open var onClick: (() -> Unit)? = null,
) {

    /**
     * The line limits sit outside the data-class constructors, so equals, copy and toString ignore
     * them.
     */
    var titleMaxLines = 1
    var descriptionMaxLines = 2

    /**
     * Returns a new random UUID on each call, so two calls on the same item give different values
     * unless a subclass overrides this.
     */
    open fun getIdentifier(): String = UUID.randomUUID().toString()

    data class Success constructor(
        override val title: String,
        override val description: String,
        @DrawableRes override val graphIcon: Int? = R.drawable.il_notif_success_status,
        override var onClick: (() -> Unit)? = null,
    ) : NotificationContent(title, description, graphIcon)

    data class Failed constructor(
        override val title: String,
        override val description: String,
        @DrawableRes override val graphIcon: Int? = R.drawable.il_notif_error_status,
        override var onClick: (() -> Unit)? = null,
    ) : NotificationContent(title, description, graphIcon)

    data class Info constructor(
        override val title: String,
        override val description: String,
        @DrawableRes override val graphIcon: Int? = R.drawable.il_notif_info_status,
        override var onClick: (() -> Unit)? = null,
    ) : NotificationContent(title, description, graphIcon)
}
