/*
 * Fixed content for blocking screens in the PIN and magic-link flows. Each BlockingStatic pairs a
 * description, title, illustration and primary action label, all as resource ids, so callers pick
 * a whole screen by choosing one value. Two string keys for magic-link blocking states sit
 * alongside these screens.
 */
package module.feature.pin.presentation.blocking

import module.feature.blocking.model.BlockingStatic
import module.feature.pin.R

internal object BlockingConstant {
    /**
     * Plain string keys, kept apart from the resource-based screen values below.
     */
    const val MAGIC_LINK_BLOCKING_STATE_GENERATE = "generate"
    const val MAGIC_LINK_BLOCKING_STATE_VALIDATION = "validation"

    val RELOGIN = BlockingStatic(
        description = R.string.la_pin_blocking_relogin_desc,
        title = R.string.la_pin_blocking_relogin_label,
        illustration = R.drawable.la_pin_blocking_relogin_il_big_hero,
        primaryActionLabel = R.string.la_pin_blocking_relogin_action
    )

    /**
     * Uses the wrongsecquestion resources for all four of its fields.
     */
    val TEMPORARY_BLOCKED = BlockingStatic(
        description = R.string.la_pin_blocking_wrongsecquestion_desc,
        title = R.string.la_pin_blocking_wrongsecquestion_label,
        illustration = R.drawable.la_pin_blocking_wrongsecquestion_il_big_hero,
        primaryActionLabel = R.string.la_pin_blocking_wrongsecquestion_action
    )

    val OTP_LIMIT = BlockingStatic(
        description = R.string.la_pin_blocking_requestverification_desc,
        title = R.string.la_pin_blocking_requestverification_label,
        illustration = R.drawable.la_pin_blocking_requestverification_il_big_hero,
        primaryActionLabel = R.string.la_pin_blocking_requestverification_action
    )

    /**
     * Shares its illustration and action label with MAGIC_LINK_BLOCKED; the two differ only in
     * description and title.
     */
    val MAGIC_LINK_TEMPORARY_BLOCKED = BlockingStatic(
        description = R.string.la_magiclink_blocking_30mins_desc,
        title = R.string.la_magiclink_blocking_30mins_label,
        illustration = R.drawable.la_pin_blocking_wrongsecquestion_il_big_hero,
        primaryActionLabel = R.string.la_magiclink_blocking_retrytmr_action
    )

    val MAGIC_LINK_BLOCKED = BlockingStatic(
        description = R.string.la_magiclink_blocking_retrytmr_desc,
        title = R.string.la_magiclink_blocking_retrytmr_label,
        illustration = R.drawable.la_pin_blocking_wrongsecquestion_il_big_hero,
        primaryActionLabel = R.string.la_magiclink_blocking_retrytmr_action
    )

    /**
     * The only magic-link screen with its own illustration; the other two reuse the
     * wrongsecquestion one.
     */
    val MAGIC_LINK_BLOCKED_CHANGE_DEVICE = BlockingStatic(
        description = R.string.la_magiclink_blocking_changedevice_desc,
        title = R.string.la_magiclink_blocking_changedevice_label,
        illustration = R.drawable.la_magiclink_blocking_changedevice_il_big_hero,
        primaryActionLabel = R.string.la_magiclink_blocking_changedevice_action
    )
}
