/*
 * Shows one account's details, found from either a scanned personal QR code or a phone number
 * given as an argument. When the view is created, it passes both arguments to an injected
 * presenter. The presenter loads the account and calls back into this dialog's view methods to
 * fill in the photo, name, number, icons, loading state and status. The send-money action goes
 * through the presenter, which may open a transfer and dismiss the dialog. The gift action starts
 * a direct transaction with the phone number the presenter reported. A DismissListener hears of
 * every destruction, with a null result.
 */
package com.cyrezo.mwallet.feature.account.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingKYC
import com.cyrezo.mwallet.feature.transaction.direct.ActivityDirectTransaction
import com.cyrezo.mwallet.feature.transaction.transfer.ActivityPTPTransaction
import com.cyrezo.mwallet.model.ModelVisualCode.PersonalQR
import com.cyrezo.mwallet.core.base.BaseActivity
import wallet.shared.core.ui.base.BaseDialog
import app.wallet.core.util.image.AvatarImageLoader
import app.wallet.core.util.extension.argument
import org.koin.android.ext.android.inject

open class DialogAccountDetail : BaseDialog(), AccountDetailView {

    interface DismissListener {
        fun onDismissed(result: String?)
    }

    companion object {

        /**
         * Only the QR argument is set here, so the phone-number argument reads as null, and
         * trackScreen picks the QR screen name.
         */
        fun newInstance(fragment: Fragment?, qr: PersonalQR?): DialogAccountDetail {
            val dialog = DialogAccountDetail()
            dialog.arguments = Bundle().apply {
                putParcelable("argument_visual_code", qr)
            }
            dialog.setTargetFragment(fragment, 0)
            return dialog
        }

        /**
         * Only the phone-number argument is set here, so personalQR reads as null and the contact
         * screen name is tracked.
         */
        fun newInstance(fragment: Fragment?, phoneNumber: String?): DialogAccountDetail {
            val dialog = DialogAccountDetail()
            dialog.arguments = Bundle().apply {
                putString("argument_phone_number", phoneNumber)
            }
            dialog.setTargetFragment(fragment, 0)
            return dialog
        }
    }

    /**
     * Presenter
     */
    open val presenter: AccountDetailPresenter by inject(parameters = { mapOf("view account" to this) })

    /**
     * Data
     */

    private val personalQR: PersonalQR? by argument("argument_visual_code")
    /**
     * msisdn is the argument as passed in, while phoneNumber below starts null and is filled only
     * when the presenter calls setPhoneNumber.
     */
    private val msisdn: String? by argument("argument_phone_number")
    private var phoneNumber: String? = null

    /**
     * Attributes
     */

    override val layoutId: Int = R.layout.dialog_account_detail

    override val isCancelableDialog: Boolean = false

    /**
     * Listener/CallBack
     */

    private var listener: DismissListener? = null

    /**
     * A listener set before the dialog is attached is replaced in onAttach, so it must be set
     * after attachment to take effect.
     */
    fun setListener(listener: DismissListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the dim flag so the screen behind the dialog is not darkened; the window may be
        // absent here, so the call is null-safe.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setters run between prepare and loadAccount, so the presenter holds both possible
        // sources before it loads, and refresh comes last.
        presenter.prepare()
        presenter.setMsisdn(msisdn)
        presenter.setPersonalQR(personalQR)
        presenter.loadAccount()
        presenter.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks at the parent fragment first and falls back to the activity; if neither implements
        // DismissListener, the listener becomes null.
        listener = (parentFragment ?: activity) as? DismissListener
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
        // This runs before onDetach clears the listener, so the listener is still set here and
        // hears of the dismissal after the presenter has stopped; the dialog has no result to give.
        listener?.onDismissed(null)
    }

    /**
     * View
     */

    @OnClick(R.id.view_account_detail_action_close_button)
    protected fun onCloseSelected() {
        screenTracker.trackEvent("negative_button")
        dismiss()
    }

    @OnClick(R.id.view_account_detail_action_send_money_textview)
    protected fun onSendMoneySelected() {
        // The presenter decides the outcome; a transfer comes back through openTransfer, which
        // also dismisses the dialog.
        presenter.sendMoney()
        screenTracker.trackEvent("positive_button")
    }

    @OnClick(R.id.view_account_detail_action_package_textview)
    protected fun onSendGiftSelected() {
        // Uses the number reported by the presenter, not the msisdn argument, so a tap before
        // loading finishes passes null.
        ActivityDirectTransaction.start(requireContext(), presenter.getMenu(), phoneNumber)
        screenTracker.trackEvent("positive_button")
    }

    /**
     * Tracking
     */

    fun trackScreen() {
        // A QR code wins when both arguments are present; when neither is present, no screen is
        // tracked.
        when {
            personalQR != null -> {
                screenTracker.trackScreen(this.requireActivity(), "QR Code/SnapQR/User Info")
            }
            msisdn != null -> {
                screenTracker.trackScreen(this.requireActivity(), "Contact/Option")
            }
        }
    }

    /**
     * Data
     */

    override fun showAccountPhoto(respons: String?) {
        AvatarImageLoader.load(view?.findViewById<AppCompatImageView>(R.id.view_account_photo_imageview), respons, requireContext(), R.drawable.ic_account_circle_black_24dp)
    }

    override fun showName(respons: String?) {
        // Falls back to "-" for null, blank, or the literal text null in any case, so "NULL" or "
        // " both show "-".
        view?.findViewById<AppCompatTextView>(R.id.view_account_detail_name_textview)?.run { this.setText(respons?.takeUnless { it.isBlank() || it.equals("null", true) } ?: "-") }
    }

    override fun setPhoneNumber(respons: String?) {
        phoneNumber = respons
        // The number is stored for the gift action before the text is shown, and a null value is
        // written to the view as is.
        view?.findViewById<AppCompatTextView>(R.id.view_account_detail_phone_number_textview)?.run { this.setText(respons)}
    }

    override fun showSendMoneyIcon(respons: String?) {
        AvatarImageLoader.load(view?.findViewById<AppCompatImageView>(R.id.view_account_detail_action_send_money_imageview), respons, requireContext())
    }

    override fun showPackageIcon(respons: String?) {
        AvatarImageLoader.load(view?.findViewById<AppCompatImageView>(R.id.view_account_detail_action_package_imageview), respons, requireContext())
    }

    /**
     * State
     */

    override fun showLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.view_account_detail_progress_loading)?.show()
        view?.findViewById<AppCompatTextView>(R.id.view_account_detail_status_textview)?.run { this.setText(R.string.TCASH_SIGN_LOADING); this.visibility = View.VISIBLE }
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.view_account_detail_progress_loading)?.hide()
        // Resets the label to the loading text while hiding it, so it does not keep a status from
        // showStatus.
        view?.findViewById<AppCompatTextView>(R.id.view_account_detail_status_textview)?.run { this.setText(R.string.TCASH_SIGN_LOADING); this.visibility = View.GONE }
    }

    override fun showStatus(status: String?) {
        view?.findViewById<ContentLoadingProgressBar>(R.id.view_account_detail_progress_loading)?.hide()
        // Stops the spinner but keeps the label visible, so the status text replaces the loading
        // message.
        view?.findViewById<AppCompatTextView>(R.id.view_account_detail_status_textview)?.run { this.setText(status); this.visibility = View.VISIBLE }
    }

    /**
     * Helper
     */

    override fun openTransfer(phoneNumber: String?) {
        // Dismissing after starting the transfer destroys the dialog, which in turn notifies the
        // listener with null.
        ActivityPTPTransaction.openP2p(requireContext(), phoneNumber, 0)
        dismiss()
    }

    /**
     * The message reaches the user only when the host activity is a BaseActivity; otherwise
     * nothing is shown.
     */
    override fun showError(code: Int, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun openKycBlocking(status: String?) {
        // Each KYC status maps to a fixed negative id: FORM and SELFIE share -59, COMPLETED and
        // VALIDATED share -33, and null or any unlisted status gives -32.
        val id = when (status) {
            "EXTRACT" -> -58L
            "FORM" -> -59L
            "VERIFIED" -> -35L
            "FAILED" -> -57L
            "REJECTED" -> -34L
            "SELFIE" -> -59L
            "COMPLETED", "VALIDATED" -> -33L
            else -> -32L
        }
        ActivitySupportBlockingKYC.companion.start(requireContext(), id, null)
    }
}
