/*
 * Holds two fixed blocking screen configurations for recovery: one built from the success
 * resources and one from the account blocked resources. Each sets a title, description,
 * illustration and primary action label.
 */
package module.feature.user.presentation.account_recovery

import module.feature.blocking.model.BlockingStatic
import module.feature.user.presentation.R

object BlockingConstant {
    val INPUT_CURRENT_PIN = BlockingStatic(
        description = R.string.la_acc_recovery_blocking_success_desc,
        title = R.string.la_acc_recovery_blocking_success_label,
        illustration = R.drawable.il_hero_onboarding_launching,
        primaryActionLabel = R.string.la_acc_recovery_blocking_success_cta_action,
        0,
        false
    )

    val ACCOUNT_BLOCKED = BlockingStatic(
        description = R.string.la_acc_recovery_reset_pin_blocking_acc_blocked_desc,
        title = R.string.la_acc_recovery_reset_pin_blocking_acc_blocked_label,
        illustration = R.drawable.il_big_hero_block,
        primaryActionLabel = R.string.la_acc_recovery_reset_pin_blocking_acc_blocked_cta_action,
        0,
        false
    )
}
