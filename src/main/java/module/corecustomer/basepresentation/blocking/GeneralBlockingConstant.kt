package module.corecustomer.basepresentation.blocking

import module.corecustomer.basepresentation.R
import module.feature.blocking.model.BlockingStatic

/**
 * Fixed content for the general blocking screens. Each entry pairs string resources with an
 * illustration and action labels. Fields not passed here take BlockingStatic's own defaults.
 */
object GeneralBlockingConstant {
    val DOUBLE_LOGIN = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_doublelogin_desc,
        titleRes = R.string.la_general_blocking_doublelogin_label,
        heroImageRes = R.drawable.il_big_hero_force_logout_double_login,
        primaryActionLabelRes = R.string.la_general_blocking_doublelogin_action
    )

    val FORCE_LOGOUT = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_forcelogout_desc,
        titleRes = R.string.la_general_blocking_forcelogout_label,
        heroImageRes = R.drawable.ill_big_hero_force_logout_general,
        primaryActionLabelRes = R.string.la_general_blocking_forcelogout_action
    )

    val MAINTENANCE = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_maintenance_desc,
        titleRes = R.string.la_general_blocking_maintenance_label,
        heroImageRes = R.drawable.il_big_hero_under_maintenance,
        primaryActionLabelRes = R.string.la_general_blocking_maintenance_action,
    )

    val FORCE_UPDATE = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_forceupdate_desc,
        titleRes = R.string.la_general_blocking_forceupdate_label,
        heroImageRes = R.drawable.il_big_hero_development_feature,
        primaryActionLabelRes = R.string.la_general_blocking_forceupdate_updatenow_action,
    )

    /**
     * This is the only entry with a secondary action label, giving an "update later" choice next
     * to "update now". It shares its illustration with FORCE_UPDATE.
     */
    val SOFT_UPDATE = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_softupdate_desc,
        titleRes = R.string.la_general_blocking_softupdate_label,
        heroImageRes = R.drawable.il_big_hero_development_feature,
        primaryActionLabelRes = R.string.la_general_blocking_softupdate_updatenow_action,
        secondaryActionLabelRes = R.string.la_general_blocking_softupdate_updatelater_action,
    )

    val BLOCKED_ACCOUNT = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_suspended_desc,
        titleRes = R.string.la_general_blocking_suspended_label,
        heroImageRes = R.drawable.il_big_hero_block,
        primaryActionLabelRes = R.string.la_general_blocking_suspended_action,
    )

    /**
     * This uses the same illustration as BLOCKED_ACCOUNT but the separate "suspendedcs" strings,
     * so the two screens differ only in text.
     */
    val SUSPENDED_ACCOUNT = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_suspendedcs_desc,
        titleRes = R.string.la_general_blocking_suspendedcs_label,
        heroImageRes = R.drawable.il_big_hero_block,
        primaryActionLabelRes = R.string.la_general_blocking_suspendedcs_action,
    )

    val UPGRADE_ACCOUNT = BlockingStatic(
        heroTextRes = R.string.la_general_blocking_upgradenow_desc,
        titleRes = R.string.la_general_blocking_upgradenow_label,
        heroImageRes = R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero,
        primaryActionLabelRes = R.string.la_general_blocking_upgradenow_action,
    )

    /**
     * The text comes from the dashboard home empty-state strings, not from the general blocking
     * set.
     */
    val ARCHIVE_ACCOUNT = BlockingStatic(
        heroTextRes = R.string.la_dashboard_home_emptystate_accinactivated_desc,
        titleRes = R.string.la_dashboard_home_emptystate_accinactivated_label,
        heroImageRes = R.drawable.il_big_hero_block_account,
        primaryActionLabelRes = R.string.la_dashboard_home_emptystate_accinactivated_action,
    )

    /**
     * This is the only entry that sets isCancelable = false explicitly. Every other entry relies
     * on the default.
     */
    val ERROR_TIME_DRIFT = BlockingStatic(
        heroTextRes = R.string.la_splash_timeerror_desc,
        titleRes = R.string.la_splash_timeerror_label,
        heroImageRes = R.drawable.la_splash_timeerror_il_medium_inline,
        primaryActionLabelRes = R.string.la_splash_timeerror_action,
        isCancelable = false,
    )

    /**
     * This reuses the time-error illustration from ERROR_TIME_DRIFT.
     */
    val EMULATOR_ROOTED_DEVICE = BlockingStatic(
        heroTextRes = R.string.la_splash_devicerooterror_desc,
        titleRes = R.string.la_splash_devicerooterror_label,
        primaryActionLabelRes = R.string.la_splash_devicerooterror_action,
        heroImageRes = R.drawable.la_splash_timeerror_il_medium_inline,
    )
}
