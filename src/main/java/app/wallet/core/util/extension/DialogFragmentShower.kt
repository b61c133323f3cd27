package app.wallet.core.util.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialogs of the older app part; nothing is shown without a fragment manager.
 */
object DialogFragmentShower {
    @JvmStatic
    fun show(fragmentManager: FragmentManager?, dialog: DialogFragment, tag: String) {
        fragmentManager?.let { dialog.show(it, tag) }
    }
}
