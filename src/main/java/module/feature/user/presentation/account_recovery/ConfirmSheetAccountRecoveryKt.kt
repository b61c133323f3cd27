/*
 * Shows a sheet asking whether to leave account recovery. The JvmName fixes the class name that
 * Java sees for this top-level function.
 */
@file:JvmName("ConfirmSheetAccountRecoveryKt")

package module.feature.user.presentation.account_recovery

import android.content.Context
import androidx.fragment.app.FragmentActivity
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.user.presentation.R

fun showBackConfirmations(context: Context,  activity: FragmentActivity) {
    ConfirmSheet.build(
        context,
        context.getString(R.string.la_acc_recovery_confirmation_exit_label),
        context.getString(R.string.la_acc_recovery_confirmation_exit_desc),
        R.drawable.il_inline_c_ekyc
    )
        .setPrimaryAction(context.getString(R.string.la_acc_recovery_confirmation_exit_primary_cta_action)) {
        }
        .setSecondaryAction(context.getString(R.string.la_acc_recovery_confirmation_exit_secondary_cta_action)) {
            // Only the secondary action finishes the given activity. The context argument supplies
            // only the texts.
            activity.finish()
        }

}
