/*
 * Holds one prebuilt BlockingStatic per general blocking case. Each one pairs a title, a
 * description, an illustration and a primary action label, all given as resource IDs. Callers pick
 * a ready-made screen configuration by case instead of assembling resource IDs themselves. Because
 * these are vals on a Kotlin object, every caller shares the same instance of each constant.
 */
package module.corecustomer.basepresentation.blocking

import module.corecustomer.basepresentation.R
import module.feature.blocking.model.BlockingStatic

/**
 * A Kotlin object, so all constants are created once, when the object is first accessed.
 */
object GeneralBlockingConstant {
    val DOUBLE_LOGIN = BlockingStatic(
        description = R.string.la_general_blocking_doublelogin_desc,
        title = R.string.la_general_blocking_doublelogin_label,
        illustration = R.drawable.il_big_hero_force_logout_double_login,
        primaryActionLabel = R.string.la_general_blocking_doublelogin_action
    )

    val FORCE_LOGOUT = BlockingStatic(
        description = R.string.la_general_blocking_forcelogout_desc,
        title = R.string.la_general_blocking_forcelogout_label,
        illustration = R.drawable.ill_big_hero_force_logout_general,
        primaryActionLabel = R.string.la_general_blocking_forcelogout_action
    )

    val MAINTENANCE = BlockingStatic(
        description = R.string.la_general_blocking_maintenance_desc,
        title = R.string.la_general_blocking_maintenance_label,
        illustration = R.drawable.il_big_hero_under_maintenance,
        primaryActionLabel = R.string.la_general_blocking_maintenance_action,
    )

    /**
     * Uses the same illustration as SOFT_UPDATE but sets no secondary action label, so it offers
     * the update action alone.
     */
    val FORCE_UPDATE = BlockingStatic(
        description = R.string.la_general_blocking_forceupdate_desc,
        title = R.string.la_general_blocking_forceupdate_label,
        illustration = R.drawable.il_big_hero_development_feature,
        primaryActionLabel = R.string.la_general_blocking_forceupdate_updatenow_action,
    )

    /**
     * The only entry here with a secondary action label, which gives a second choice beside the
     * primary update action.
     */
    val SOFT_UPDATE = BlockingStatic(
        description = R.string.la_general_blocking_softupdate_desc,
        title = R.string.la_general_blocking_softupdate_label,
        illustration = R.drawable.il_big_hero_development_feature,
        primaryActionLabel = R.string.la_general_blocking_softupdate_updatenow_action,
        secondaryActionLabel = R.string.la_general_blocking_softupdate_updatelater_action,
    )

    /**
     * BLOCKED_ACCOUNT and SUSPENDED_ACCOUNT use the same illustration and differ only in their
     * text resources.
     */
    val BLOCKED_ACCOUNT = BlockingStatic(
        description = R.string.la_general_blocking_suspended_desc,
        title = R.string.la_general_blocking_suspended_label,
        illustration = R.drawable.il_big_hero_block,
        primaryActionLabel = R.string.la_general_blocking_suspended_action,
    )

    val SUSPENDED_ACCOUNT = BlockingStatic(
        description = R.string.la_general_blocking_suspendedcs_desc,
        title = R.string.la_general_blocking_suspendedcs_label,
        illustration = R.drawable.il_big_hero_block,
        primaryActionLabel = R.string.la_general_blocking_suspendedcs_action,
    )

    /**
     * Takes its illustration from the ekyc blocking-page resource set rather than the general hero
     * illustrations.
     */
    val UPGRADE_ACCOUNT = BlockingStatic(
        description = R.string.la_general_blocking_upgradenow_desc,
        title = R.string.la_general_blocking_upgradenow_label,
        illustration = R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero,
        primaryActionLabel = R.string.la_general_blocking_upgradenow_action,
    )

    /**
     * Takes its strings from the dashboard home empty-state resources rather than the general
     * blocking set.
     */
    val ARCHIVE_ACCOUNT = BlockingStatic(
        description = R.string.la_dashboard_home_emptystate_accinactivated_desc,
        title = R.string.la_dashboard_home_emptystate_accinactivated_label,
        illustration = R.drawable.il_big_hero_block_account,
        primaryActionLabel = R.string.la_dashboard_home_emptystate_accinactivated_action,
    )

    /**
     * The only entry that passes showBlockingClose = false; every other entry leaves that
     * parameter at its default.
     */
    val ERROR_TIME_DRIFT = BlockingStatic(
        description = R.string.la_splash_timeerror_desc,
        title = R.string.la_splash_timeerror_label,
        illustration = R.drawable.la_splash_timeerror_il_medium_inline,
        primaryActionLabel = R.string.la_splash_timeerror_action,
        showBlockingClose = false,
    )

    val EMULATOR_ROOTED_DEVICE = BlockingStatic(
        description = R.string.la_splash_devicerooterror_desc,
        title = R.string.la_splash_devicerooterror_label,
        primaryActionLabel = R.string.la_splash_devicerooterror_action,
        illustration = R.drawable.la_splash_timeerror_il_medium_inline,
    )
}
