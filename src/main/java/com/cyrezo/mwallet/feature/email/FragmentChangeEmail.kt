/*
 * Runs a screen where the user edits an email address, checks it while typing, and confirms the
 * change with a security PIN. Each text edit goes to the presenter's validateEmail, which answers
 * with showValidState or showInvalidState to enable or disable the main button. Pressing the
 * button opens a PIN dialog, and onPinSubmitted sends the typed email and PIN to submitEmail. The
 * presenter then reports progress, a bad PIN, a block or showChangeConfirmation; closing that
 * confirmation dialog with code -28L tells the host listener the flow is done and starts
 * ActivityChangeEmail.
 */
package com.cyrezo.mwallet.feature.email

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.DialogFragmentShower
import kotlinx.android.synthetic.main.fragment_change_email.*
import org.koin.android.ext.android.inject

open class FragmentChangeEmail : BaseFragment(), ChangeEmailView, DialogSecurityPin.Listener, DialogConfirmation.ConfirmationListener {

    override val layoutId: Int
        get() = R.layout.fragment_change_email

    override val showsToolbar: Boolean
        get() = true

    /**
     * Resolved lazily from Koin on first use, with this fragment passed under the "view account"
     * key so the presenter can call back through ChangeEmailView.
     */
    val presenter: ContractChangeEmail.Action by inject(parameters = { mapOf("view account" to this) })

    /**
     * Set only when the host activity implements ChangeEmailListener; otherwise it stays null and
     * the flow-completed and back callbacks are skipped.
     */
    private var listener: ChangeEmailListener? = null

    /**
     * Lets presenter callbacks such as showInvalidPin and showChangeConfirmation reach the dialog
     * opened by onChangeSelected; before the first button press it is null, so those calls do
     * nothing.
     */
    private var pinDialog: DialogSecurityPin? = null

    private var confirmationDialog : DialogConfirmation? = null

    /**
     * Copied into the input only once, by populateEmailField in onViewCreated, so it must be set
     * before the view is created; later changes do not reach the field.
     */
    var email: String? = null

    interface ChangeEmailListener {
        fun onEmailFlowCompleted()

        fun onBackRequested()
    }

    companion object Factory {

        fun create(): FragmentChangeEmail {
            val f = FragmentChangeEmail()
            f.setTargetFragment(f.targetFragment, 0)
            return f
        }
    }

    override fun onStop() {
        // Stopping the presenter before super keeps it from calling back into a view that is being
        // stopped.
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ChangeEmailListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateEmailField()
        setupEmailInput()
    }

    private fun populateEmailField() {
        view_change_email_field_textview?.setText(email)
    }

    private fun setupEmailInput() {
        // The mode is set on the activity's window, so it stays in force for that window after
        // this fragment is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        view_change_email_field_textview.isFocusable = true
        view_change_email_field_textview?.setShowSoftInputOnFocus(true)
    }

    override fun showMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showInvalidPin(code: Int?) {
        pinDialog?.showInvalidPin(code)
    }

    override fun onBlocked() {
        // Finishing the host activity after opening the blocking screen takes the user off this
        // form entirely.
        ActivitySupportBlocking.startBlocking(requireContext(), -26L)
        requireActivity().finish()
    }

    override fun onBackPressed(): Boolean {
        listener?.onBackRequested()
        // Always returns true, so the back press is consumed here and navigation is left to the
        // listener, even when none is attached.
        return true
    }

    override fun showValidState() {
        // The valid and invalid states set the same text color; only the enabled flag, the
        // backgrounds and the error text differ.
        view_change_email_action_main_button?.isEnabled = true
        view_change_email_action_main_button.background = AppCompatResources.getDrawable(requireContext(), R.drawable.sp_widget_button_rect_positive)
        view_change_email_action_main_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_TEXT_NAVIGATION_INVERT))
        view_change_email_error_textview?.visibility = View.INVISIBLE
        view_change_email_container_linearlayout.background = AppCompatResources.getDrawable(requireContext(), R.drawable.sp_widget_edittext_box_gray)
    }

    override fun showInvalidState() {
        view_change_email_action_main_button?.isEnabled = false
        view_change_email_action_main_button.background = AppCompatResources.getDrawable(requireContext(), R.drawable.sp_widget_button_rect_disable)
        view_change_email_action_main_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_TEXT_NAVIGATION_INVERT))
        view_change_email_error_textview?.visibility = View.VISIBLE
        view_change_email_error_textview?.text = context?.getString(R.string.TCASH_SIGN_ERROR_MAIL)
        view_change_email_container_linearlayout.background = AppCompatResources.getDrawable(requireContext(), R.drawable.sp_widget_edittext_box_red)
    }

    override fun onErrorAction() {
        // The presenter calls this to send the user to the PIN reset screen.
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun clearInput() {
        view_change_email_field_textview?.text?.clear()
    }

    override fun onNegative(code: Long?) {
    }

    /**
     * Only -28L, the code passed by showChangeConfirmation, ends the flow; -29L from
     * showDeleteConfirmation and any other code do nothing here.
     */
    override fun onDismiss(code: Long?, action: String?) {
        if (code == -28L) {
            listener?.onEmailFlowCompleted()
            ActivityChangeEmail.start(requireContext())
        }
    }

    /**
     * Kept in step with onDismiss, so either confirmation callback ends the flow the same
     * way.
     */
    override fun onPositive(code: Long?) {
        if (code == -28L) {
            listener?.onEmailFlowCompleted()
            ActivityChangeEmail.start(requireContext())
        }
    }

    override fun onPinSubmitted(action: String, pin: String) {
        // Sends the field's current text, not the email property, together with the PIN typed in
        // the dialog; the action argument is not used.
        presenter.submitEmail(view_change_email_field_textview.text.toString(), pin)
    }

    override fun onCancelled() {
        super<DialogSecurityPin.Listener>.onCancelled()
    }

    @OnTextChanged(value = [R.id.view_change_email_field_textview], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun checkEmailValidationFormat(text: Editable) {
        presenter.validateEmail(text.toString())
    }

    @OnClick(R.id.view_support_email_action_clear_imagebutton)
    protected fun clearEmailAddressField() {
        presenter.clearEmail()
    }

    @OnClick(R.id.view_change_email_action_main_button)
    fun onChangeSelected() {
        // Each press builds a new dialog and replaces the stored reference, so presenter callbacks
        // reach only the newest dialog.
        pinDialog = DialogSecurityPin.newInstance(this, "action_email_change")
        fragmentManager?.let {
            pinDialog?.show(it, "Dialog Security Pin")
        }
    }

    override fun showChangeConfirmation(email: String?) {
        pinDialog?.dismiss()
        // Shown through the activity's fragment manager with this fragment as listener, so the
        // -28L code comes back in onPositive or onDismiss.
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Add RFID", -28L, email, "")
        confirmationDialog?.let {
            DialogFragmentShower.show(requireActivity().supportFragmentManager, it, "Dialog Confirmation")
        }
    }

    override fun showDeleteConfirmation(email: String?) {
        pinDialog?.dismiss()
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Add RFID", -29L, email, "")
        confirmationDialog?.let {
            DialogFragmentShower.show(requireActivity().supportFragmentManager, it, "Dialog Confirmation")
        }
    }
}
