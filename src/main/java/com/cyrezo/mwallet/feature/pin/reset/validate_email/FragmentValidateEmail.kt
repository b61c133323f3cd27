/*
 * Runs the email step of a PIN reset and passes what the user does to an injected presenter.
 * Butterknife binds the send button, the clear button and text changes in the email field to
 * presenter calls. The presenter answers through the EmailValidateView methods, which turn the
 * send button on or off, mark the field with an error, show loading or messages, or pass on a
 * submitted address. A submitted address leaves the fragment only through the listener taken from
 * the host context in onAttach and cleared in onDetach. Loading and messages reach the host only
 * when it is a BaseActivity.
 */
package com.cyrezo.mwallet.feature.pin.reset.validate_email

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.help.DialogFaqHelper
import kotlinx.android.synthetic.main.fragment_support_email.*
import org.koin.android.ext.android.inject

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentValidateEmail.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
open class FragmentValidateEmail : BaseFragment(), EmailValidateView {

    /**
     * Holds the host context when it implements EmailValidateListener, and null otherwise; it is
     * also null after onDetach, and then submitted addresses are dropped.
     */
    private var listener: EmailValidateListener? = null

    private var faqDialogHelper: DialogFaqHelper? = null

    override val layoutId: Int
        get() = R.layout.fragment_support_email

    override val keepAlive: Boolean = true

    /**
     * Koin resolves this lazily on first access and passes this fragment as the view under the key
     * "view account"; it is open so a subclass can supply another presenter.
     */
    open val presenter: ContractValidateEmail.Action by inject { mapOf("view account" to this) }

    private fun showTitle() {
        view_support_review_title_textview.setText(context?.getString(R.string.TCASH_TITLE_EMAIL_VERIFICATION))
    }

    override fun onStop() {
        // The presenter is stopped each time the fragment stops, before the base class handles
        // onStop.
        presenter.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen(requireActivity(), "reset_pin\\email")
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.view_support_action_email_send_button)
    protected fun submitEmailAddress() {
        // The text is null when the field is not bound, and that null goes to the presenter
        // unchanged.
        presenter.submitEmail(view_support_email_field_textview?.text?.toString())
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.view_support_email_action_clear_imagebutton)
    protected fun clearEmailAddressField() {
        clearEmailField()
    }

    @SuppressLint("CheckResult")
    @OnTextChanged(value = [R.id.view_support_email_field_textview], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun checkEmailValidationFormat(editable: Editable) {
        // This runs after every edit, so the format is checked on each keystroke; the send button
        // is enabled and disabled by enableSendButton and showEmailError below.
        presenter.validateEmailFormat(editable.toString())
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment [FragmentValidateEmail].
         */
        fun newInstance() = FragmentValidateEmail()
    }

    override fun showFaqDialog() {
        faqDialogHelper = DialogFaqHelper.newInstance(null, "Fragment Email", "action_pin_reset_ussd")
        faqDialogHelper?.let { dialog ->
            fragmentManager?.run {
                dialog.show(this, "Dialog Faq And Helper")
            }
        }
    }

    override fun clearEmailField() {
        view_support_email_field_textview?.text?.clear()
    }

    override fun showEmailError() {
        // This disables sending as well as marking the field, so the button comes back only
        // through a later enableSendButton call.
        view_support_action_email_send_button?.isEnabled = false
        view_support_email_field_textview?.error = context?.getString(R.string.TCASH_SIGN_ERROR_EMAIL)
    }

    override fun enableSendButton() {
        view_support_action_email_send_button?.isEnabled = true
    }

    override fun onEmailSubmitted(email: String?) {
        listener?.onEmailSubmitted(email)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = context as? EmailValidateListener
    }

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    /**
     * The code is ignored, and only the message is shown.
     */
    override fun showError(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    interface EmailValidateListener {

        fun onEmailSubmitted(email: String?)

    }
}
