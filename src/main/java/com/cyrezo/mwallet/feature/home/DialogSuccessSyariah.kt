/*
 * Shows a fixed success illustration and title above the message handed to newInstance, and closes
 * when its action button is tapped. newInstance stores the message under "argument_message", the
 * same key the message property reads, so the two keys must stay equal or the text comes out
 * empty.
 */
package com.cyrezo.mwallet.feature.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.OnClick
import com.cyrezo.mwallet.R
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import wallet.shared.core.ui.base.BaseDialog

/**
 * Home's note that the account now runs on Syariah terms, with the server's message; its button
 * closes it.
 */
class DialogSuccessSyariah : BaseDialog() {

    override val layoutId: Int = R.layout.dialog_syariah_result

    private val message: String? by argument("argument_message")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.view_syariah_result_illustration_imageview)
            .setImageResource(R.drawable.la_registration_bottomsheet_syariahsuccess_il_medium_inline)
        view.findViewById<TextView>(R.id.view_syariah_result_title_textview).setText(R.string.TCASH_TITLE_SYARIAH_SUCCESS)
        // A null message leaves the text view empty.
        view.findViewById<TextView>(R.id.view_syariah_result_message_textview).text = message
    }

    /**
     * ButterKnife binds this handler to the action button; it only dismisses and sends nothing
     * back to the host.
     */
    @OnClick(R.id.view_syariah_result_action_button)
    fun onActionSelected() {
        dismiss()
    }

    companion object {
        fun newInstance(message: String?): DialogSuccessSyariah =
            DialogSuccessSyariah().apply { withArguments("argument_message" to message) }
    }
}
