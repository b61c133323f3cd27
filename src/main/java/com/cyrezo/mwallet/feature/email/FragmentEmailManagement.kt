/*
 * Shows the user's e-mail address in masked form with its verification state, and lets them change
 * it or resend verification after entering a PIN. On view creation the presenter is attached and
 * asked to load. Its showEmail callback stores the address, maps the status text to a numeric code
 * and redraws the screen. Submitting the PIN dialog hands the stored address and PIN to the
 * presenter, which replies through showInvalidPin or one of the two confirmation methods. The host
 * activity, taken as listener in onAttach and cleared in onDetach, handles back and change-email
 * navigation.
 */
package com.cyrezo.mwallet.feature.email

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.EmailMasker
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.CurrencyFormatter
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import kotlinx.android.synthetic.main.fragment_email_management.*
import org.koin.android.ext.android.inject

open class FragmentEmailManagement : BaseFragment(), EmailManagementView, DialogSecurityPin.Listener {
    interface EmailManagementListener {
        fun onBack()

        fun onChangeEmail(email: String?)
    }

    private var listener: FragmentEmailManagement.EmailManagementListener? = null
    private var pinDialog: DialogSecurityPin? = null
    private var confirmDialog: DialogConfirmation? = null

    companion object {
        fun newInstance(): FragmentEmailManagement {
            val fragment = FragmentEmailManagement()
            fragment.setTargetFragment(fragment.targetFragment, 0)
            return fragment
        }
    }

    /**
     * Null until showEmail runs; both the change button and PIN submission read this value.
     */
    private var email: String? = null
    // -89 marks a verified e-mail, -90 an unverified one
    private var emailStatus: Long? = null
    private val layoutRes = R.layout.fragment_email_management
    private val toolbarEnabled = true
    /**
     * Injected lazily on first access, with this fragment passed to the factory under the key
     * "view account".
     */
    open val presenter by inject<ContractEmailManagement.Action> { mapOf("view account" to this) }

    @OnClick(R.id.view_email_management__action_main_button)
    fun onChangeEmailSelected() {
        // May pass null if the presenter has not yet delivered an address.
        listener?.onChangeEmail(email)
    }

    @OnClick(R.id.view_email_management_send_email_textview)
    fun onSendEmailSelected() {
        // The dialog is kept in a field so that later presenter callbacks can mark the PIN invalid
        // or dismiss the dialog.
        pinDialog = DialogSecurityPin.newInstance(this, "action_email_change")
        // When the fragment is not attached, fragmentManager is null and no dialog appears.
        fragmentManager?.let {
            pinDialog?.show(it, "Dialog Security Pin")
        }
    }


    private fun bindEmail() {
        view_email_management_email_desc_textview.text = email?.let { EmailMasker.mask(it) }
        // Any other code, including null, shows neither alert, so the alert keeps whatever state
        // it already had.
        when (emailStatus) {
            -90L -> {
                showUnverifiedAlert()
            }
            -89L -> {
                showVerifiedAlert()
            }
        }
    }

    private fun bindInfo() {
        // A null status reaches the formatter as 0L.
        view_email_alert_info_title_textview?.text = CurrencyFormatter.formatTitle(requireContext(), emailStatus ?: 0L)
        view_email_alert_info_desc_textview?.text = CurrencyFormatter.formatDesc(requireContext(), emailStatus ?: 0L)
    }

    private fun showUnverifiedAlert() {
        view_email_management_alert?.visibility = View.VISIBLE
        view_email_management_alert?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.sp_widget_info_email_not_verified)
        view_email_alert_icon_imageview?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_status_not_validate_email_24dp))
    }

    private fun showVerifiedAlert() {
        view_email_management_alert?.visibility = View.VISIBLE
        view_email_management_alert?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.sp_widget_info_email_verified)
        // Only the verified path hides the resend action, and the unverified path never makes it
        // visible again.
        view_email_management_send_email_textview.visibility = View.GONE
        view_email_alert_icon_imageview.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_status_verified_email_24dp))
    }

    override fun onStop() {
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
        // The safe cast leaves the listener null for a host that does not implement the interface,
        // so back and change-email events go nowhere.
        listener = context as? FragmentEmailManagement.EmailManagementListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach()
        runAction {
            presenter.load()
        }
    }

    override val layoutId: Int
        get() = layoutRes

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun onBlocked() {
        // Starts the blocking screen, then finishes the current activity so the user cannot go
        // back to it.
        ActivitySupportBlocking.startBlocking(requireContext(), -26L)
        requireActivity().finish()
    }


    override val showsToolbar: Boolean
        get() = toolbarEnabled

    override fun onBackPressed(): Boolean {
        listener?.onBack()
        // Always returns true, so the back press counts as handled even when there is no listener.
        return true
    }

    override fun onPinSubmitted(action: String, pin: String) {
        // The action tag from the dialog is ignored, and the stored address is sent with the PIN.
        presenter.submitPin(email, pin)
    }

    override fun onCancelled() {
        super.onCancelled()
    }

    override fun onErrorAction() {
        // An error action from the PIN dialog opens the PIN reset screen.
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun showInvalidPin(remainingAttempt: Int?) {
        pinDialog?.showInvalidPin(remainingAttempt)
    }

    /**
     * For example, "VERIFY" sets -89L, which bindEmail turns into the verified alert. An
     * unrecognised status leaves the previous code in place.
     */
    override fun showEmail(email: String?, status: String?) {
        this.email = email
        when (status) {
            "VERIFY" -> emailStatus = -89L
            "UNVERIFY" -> emailStatus = -90L

        }
        bindEmail()
        bindInfo()

    }

    override fun showEmailSentConfirmation(message: String?) {
        // The PIN dialog is closed before the result dialog opens. The success dialog uses style
        // code -28L and the error dialog -29L.
        pinDialog?.dismiss()
        confirmDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Add RFID",
                -28L, message, "")
        confirmDialog?.let {
            DialogFragmentShower.show(requireActivity().getSupportFragmentManager(), it, "Dialog Confirmation")
        }
    }

    override fun showEmailErrorConfirmation(message: String?) {
        pinDialog?.dismiss()
        confirmDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Add RFID",
                -29L, message, "")
        confirmDialog?.let {
            DialogFragmentShower.show(requireActivity().getSupportFragmentManager(), it, "Dialog Confirmation")
        }
    }
}
