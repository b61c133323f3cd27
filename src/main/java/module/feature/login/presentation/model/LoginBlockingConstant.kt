/*
 * Groups the fixed content for the login and PIN blocking screens. Each value bundles resource ids
 * for a title, description, illustration and primary action label into one BlockingStatic, so a
 * screen can be built from a single constant.
 */
package module.feature.login.presentation.model

import module.feature.blocking.model.BlockingStatic
import module.feature.login.R

object LoginBlockingConstant {

    /**
     * Uses the same illustration as WRONG_OTP_LIMIT; only the texts and action label differ.
     */
    val OTP_REQUEST_LIMIT = BlockingStatic(
        title = R.string.la_login_blocking_otprequest_label,
        description = R.string.la_login_blocking_otprequest_desc,
        illustration = R.drawable.il_big_hero_block,
        primaryActionLabel = R.string.la_login_blocking_otprequest_action
    )

    val WRONG_OTP_LIMIT = BlockingStatic(
        title = R.string.la_login_blocking_otpwrong_label,
        description = R.string.la_login_blocking_otpwrong_desc,
        illustration = R.drawable.il_big_hero_block,
        primaryActionLabel = R.string.la_login_blocking_otpwrong_action
    )

    /**
     * This is the only constant that sets a secondary action label. It offers two choices, one
     * labelled for logging in and one for creating a new account.
     */
    val ARCHIVE_ACCOUNT = BlockingStatic(
        title = R.string.la_login_blocking_archived_label,
        description = R.string.la_login_blocking_archived_desc,
        illustration = R.drawable.il_big_hero_delete_account,
        primaryActionLabel = R.string.la_login_blocking_archived_login_action,
        secondaryActionLabel = R.string.la_login_blocking_archived_createnew_action
    )

    val CREATE_PIN = BlockingStatic(
        title = R.string.la_pin_blocking_createpin_label,
        description = R.string.la_pin_blocking_createpin_desc,
        illustration = R.drawable.la_pin_blocking_createpin_il_big_hero,
        primaryActionLabel = R.string.la_pin_blocking_createpin_action
    )
}
