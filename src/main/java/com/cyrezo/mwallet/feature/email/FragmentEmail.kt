package com.cyrezo.mwallet.feature.email

import android.text.Editable
import android.util.Patterns
import android.widget.TextView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import org.koin.android.ext.android.inject

/**
 * The email page of registration and boarding: the address typed is checked as it changes and
 * sent to the presenter, to register it or (argument_action "action_email_verify") to verify it.
 */
class FragmentEmail : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_support_email

    private val action: String? by argument("argument_action")

    private val presenter: EmailPresenter by inject { mapOf("view boarding" to this) }

    fun clearEmailAddressField() {
        view?.findViewById<TextView>(R.id.view_support_email_field_textview)?.text = ""
    }

    fun submitEmailAddress() {
        presenter.submitEmail(view?.findViewById<TextView>(R.id.view_support_email_field_textview)?.text.toString(), action)
    }

    fun checkEmailValidationFormat(editable: Editable) {
        view?.findViewById<TextView>(R.id.view_support_action_email_send_button)?.isEnabled =
                Patterns.EMAIL_ADDRESS.matcher(editable).matches()
    }

    /**
     * What the page tells its host; the syariah offer's answer is optional to take.
     */
    interface EmailFragmentListener {
        fun onSyariahAgreed() {
        }
    }

    companion object {
        fun newInstance(): FragmentEmail = FragmentEmail()

        fun newVerifyInstance(): FragmentEmail = FragmentEmail().withArguments("argument_action" to "action_email_verify")
    }
}

/**
 * What FragmentEmail calls on its presenter (injected under "view boarding").
 */
interface EmailPresenter {
    fun submitEmail(email: String, action: String?)
}
