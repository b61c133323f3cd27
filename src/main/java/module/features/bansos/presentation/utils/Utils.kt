/*
 * Builds the offline error bottom sheet from string and drawable resources. Its retry action
 * forwards clicks to the caller's listener. Its close action is given a label only.
 */
package module.features.bansos.presentation.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import module.features.bansos.presentation.R
import module.features.bansos.presentation.ui.custom.BansosErrorSheet

/**
 * The retry lambda passes the clicked View through to actionListener unchanged. setSecondaryAction
 * is called with no listener here.
 */
fun Resources.createOfflineDialog(
    context: Context,
    actionListener: (View) -> Unit
): BansosErrorSheet =
    BansosErrorSheet.build(
        context = context,
        title = getString(R.string.la_bansos_bottomsheet_offline_label),
        message = getString(R.string.la_bansos_bottomsheet_offline_desc),
        icon = R.drawable.la_general_offline_il_medium
    ).setPrimaryAction(
        action = getString(R.string.la_bansos_bottomsheet_offline_retry_action),
        actionListener = { actionListener(it) }
    ).setSecondaryAction(
        action = getString(R.string.la_bansos_bottomsheet_offline_close_action)
    )
