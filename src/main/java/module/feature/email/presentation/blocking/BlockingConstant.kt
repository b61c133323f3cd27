/*
 * Defines a single fixed BlockingStatic for a blocked account, built from this module's string and
 * drawable resources.
 */
package module.feature.email.presentation.blocking

import module.feature.blocking.model.BlockingStatic
import module.feature.email.R

object BlockingConstant {

    val BLOCKED_ACCOUNT =
        BlockingStatic(
            R.string.la_desc_error_user_blocked,
            R.string.la_sign_error_user_blocked,
            R.drawable.la_email_bottomsheet_accountblocked_il_medium_inline,
            R.string.la_action_reset_pin
        )
}
