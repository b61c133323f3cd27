/*
 * Holds one shared BlockingStatic that bundles the offline bottom sheet's title, description,
 * illustration and primary action label as resource IDs.
 */
package module.feature.home.presentation.blocking

import module.feature.blocking.model.BlockingStatic
import module.feature.home.presentation.R

object BlockingConstant {
    val OFFLINE_BLOCKED = BlockingStatic(
        title = R.string.la_offline_bottomsheet_label,
        description = R.string.la_offline_bottomsheet_desc,
        illustration = R.drawable.la_general_offline_il_medium_inline,
        primaryActionLabel = R.string.la_offline_bottomsheet_action,
    )
}
