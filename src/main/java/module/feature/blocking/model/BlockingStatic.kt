/*
 * Holds a blocking screen as string resource ids and resolves them into a Blocking.
 */
package module.feature.blocking.model

import androidx.fragment.app.FragmentActivity

data class BlockingStatic(
    val description: Int,
    val title: Int,

    var illustration: Int = 0,
    var primaryActionLabel: Int = 0,
    var secondaryActionLabel: Int = 0,
    var showBlockingClose: Boolean = true,
) {
    /**
     * Label ids of 0 become null; a null activity makes every text null. Later Blocking flags keep
     * their defaults.
     */
    fun toBlocking(activity: FragmentActivity?) = Blocking(
        activity?.getString(description),
        activity?.getString(title),
        illustration,
        if (primaryActionLabel != 0)
            activity?.getString(primaryActionLabel)
        else null,
        if (secondaryActionLabel != 0)
            activity?.getString(secondaryActionLabel)
        else null,
        showBlockingClose
    )
}
