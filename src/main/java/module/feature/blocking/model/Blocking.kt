/*
 * Carries the texts, illustration and flags of one blocking screen.
 */
package module.feature.blocking.model

import android.graphics.drawable.Drawable

/**
 * Description and title have no defaults, so each caller must pass them, null allowed.
 */
data class Blocking(
    // Mandatory variable
    val description: String?,
    val title: String?,

    // Optional variable
    var illustration: Int? = null,
    var primaryActionLabel: String? = null,
    var secondaryActionLabel: String? = null,
    var showBlockingClose: Boolean = true,
    var setNotDismissBlockingAction: Boolean = false,
    var setHardBlocking: Boolean = false,
    var illustrationDrawable: Drawable? = null,
)
