/*
 * Shows a result sheet with a fixed failure illustration, title and "try again" button, plus the
 * message passed to newInstance. Tapping the button tells the listener set through setListener, if
 * any, and then dismisses the dialog.
 */
package com.cyrezo.mwallet.feature.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.OnClick
import com.cyrezo.mwallet.R
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import wallet.shared.core.ui.base.BaseDialog

/**
 * Home's note that switching to Syariah failed, with the server's message; its button offers to
 * try again, which the listener set is told of.
 */
class DialogFailureSyariah : BaseDialog() {

    override val layoutId: Int = R.layout.dialog_syariah_result

    private val message: String? by argument("argument_message")

    /**
     * This is a plain field, not an argument, so a recreated dialog has no listener until
     * setListener is called again; a tap then only dismisses.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.view_syariah_result_illustration_imageview)
            .setImageResource(R.drawable.la_registration_bottomsheet_syariahfailed_il_medium_inline)
        view.findViewById<TextView>(R.id.view_syariah_result_title_textview).setText(R.string.TCASH_TITLE_SYARIAH_FAILED)
        // A null message leaves the text view empty.
        view.findViewById<TextView>(R.id.view_syariah_result_message_textview).text = message
        view.findViewById<Button>(R.id.view_syariah_result_action_button).setText(R.string.TCASH_ACTION_TRY_AGAIN)
    }

    @OnClick(R.id.view_syariah_result_action_button)
    fun onActionSelected() {
        // The listener hears the retry first, then the dialog dismisses; with no listener the tap
        // just closes it.
        listener?.onRetrySelected()
        dismiss()
    }

    interface Listener {
        fun onRetrySelected()
    }

    companion object {
        /**
         * The message travels as a fragment argument, so it survives recreation, unlike the
         * listener.
         */
        fun newInstance(message: String?): DialogFailureSyariah =
            DialogFailureSyariah().apply { withArguments("argument_message" to message) }
    }
}
