/*
 * Shows a guide in a dialog, picked by a key. newInstance writes the key into the arguments and
 * may set a target fragment. Once the view exists, the key is looked up in GUIDES to fill the
 * title and the description.
 */
package app.shared.core.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import wallet.shared.core.ui.base.BaseDialog

/**
 * A guide of the older app part in a dialog, chosen by its key ("argument_guide_qr_transport": how
 * to use the transport QR); its button closes it.
 */
class GuideDialog : BaseDialog() {

    override val layoutId = R.layout.dialog_guide

    /**
     * Read from the argument that newInstance stores under "argument_guide".
     */
    private val guide: String? by argument("argument_guide")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A key missing from GUIDES, null included, leaves the layout's own texts in place. Each
        // pair holds string resource ids, title first, description second.
        GUIDES[guide]?.let { (title, text) ->
            view.findViewById<TextView>(R.id.view_dialog_guide_title_textview).setText(title)
            view.findViewById<TextView>(R.id.view_dialog_guide_desc_textview).setText(text)
        }
        view.findViewById<View>(R.id.view_dialog_guide_close_button).setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Adding a guide means adding a key here; newInstance accepts any string, so a key not
         * listed here still opens the dialog.
         */
        private val GUIDES = mapOf(
                "argument_guide_qr_transport" to (R.string.GUIDE_TITLE_QR_TRANSPORT to R.string.GUIDE_DESC_QR_TRANSPORT))

        /**
         * setTargetFragment is deprecated, so its warning is suppressed. A null target sets none,
         * and 0 is passed as the request code.
         */
        @Suppress("DEPRECATION")
        fun newInstance(target: Fragment?, guide: String): GuideDialog =
                GuideDialog().withArguments("argument_guide" to guide).apply { target?.let { setTargetFragment(it, 0) } }
    }
}
