/*
 * Holds the blocking-page content for an account upgrade: description, label, large illustration
 * and action resources, bundled into one BlockingStatic.
 */
package module.feature.kyc.presentation.blocking

import module.feature.blocking.model.BlockingStatic
import module.feature.kyc.R

object BlockingConstant {
    val UPGRADE_ACCOUNT = BlockingStatic(
        R.string.la_ekyc_blockingpage_upgradenow_desc,
        R.string.la_ekyc_blockingpage_upgradenow_label,
        R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero,
        R.string.la_ekyc_blockingpage_upgradenow_action
    )
}
