package app.wallet.core.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.cyrezo.mwallet.R

/**
 * A yes-or-no question of the older app part's screens: the listener hears whether it was
 * confirmed; closing the dialog counts as a no.
 */
class ConfirmDialog(private val context: Context) {

    interface Listener {
        fun onResult(confirmed: Boolean)
    }

    fun show(listener: Listener) {
        var answered = false
        AlertDialog.Builder(context)
            .setMessage(R.string.TCASH_TITLE_CONFIRMATION)
            .setPositiveButton(R.string.TCASH_ACTION_YES) { _, _ -> answered = true; listener.onResult(true) }
            .setNegativeButton(R.string.TCASH_ACTION_NO) { _, _ -> answered = true; listener.onResult(false) }
            .setOnDismissListener { if (!answered) listener.onResult(false) }
            .show()
    }
}
