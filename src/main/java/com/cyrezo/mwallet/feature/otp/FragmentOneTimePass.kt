/*
 * Runs a six-digit one-time-code screen in one of two modes, chosen by a fragment argument: plain
 * OTP verification or PIN-reset verification. When the view is created, it asks the presenter to
 * send a code and start a countdown. Between onStart and onStop it keeps an SMS controller
 * registered, so a received code fills the pin field. Once six characters are entered, it submits
 * them for verification. The presenter calls back through the OtpView methods to update texts,
 * show errors or loading, and open the blocking, validation or success flow. Results and finish
 * signals go to the host context only when it implements OtpListener.
 */
package com.cyrezo.mwallet.feature.otp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.OnClick
import butterknife.OnTextChanged
import com.chaos.view.PinView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.SmsController
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.validation.ActivitySupportValidation
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import core.common.app.ui.feature.support.view.SupportView
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.DurationFormatter
import app.wallet.core.util.extension.PhoneMasker
import app.wallet.core.util.extension.argument
import org.koin.android.ext.android.inject

class FragmentOneTimePass : BaseFragment(),
    OtpView, SupportView, SmsController.SmsListener {

    /**
     * The presenter is resolved through Koin with this fragment passed as a parameter, so it can
     * call back into the view methods below.
     */
    val presenter: OtpPresenter by inject { mapOf("view securityPin" to this) }

    override val showsToolbar = true
    override val layoutId: Int = R.layout.fragment_support_otp

    /**
     * Selects the mode. Any other value, including null, makes runInitialAction, the text watcher
     * and trackScreen do nothing.
     */
    private val action: String? by argument(ARGUMENT_ACTION)
    /**
     * Read only in PIN-reset mode, where it is handed to requestResetOtp.
     */
    private val referenceToken: String? by argument(ARGUMENT_REF_ID)

    /**
     * Set only when the attached context implements OtpListener, otherwise every listener call is
     * skipped. It is cleared again in onDetach.
     */
    private var listener: OtpListener? = null
    /**
     * Created in onViewCreated, which the fragment lifecycle runs before onStart and onStop use
     * it. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var controllerSMS: SmsController

    companion object {

        const val ACTION_OTP = "action_otp"
        const val ACTION_PIN_RESET = "action_pin_reset"

        private const val ARGUMENT_ACTION = "argument_action"
        private const val ARGUMENT_REF_ID = "argument_ref_id"
    }

    override fun showSentToEmail(email: String?) {
        view?.findViewById<AppCompatTextView?>(
            R.id.view_support_otp_desc_textview
        )?.text = getString(R.string.TCASH_FORM_BUILDER_OTP_SEND_TO_EMAIL, email)
    }

    override fun showSentToPhone(phone: String?) {
        view?.findViewById<AppCompatTextView?>(
            R.id.view_support_otp_desc_textview
        )?.text = getString(
            R.string.TCASH_FORM_BUILDER_OTP_SEND_TO_PHONE,
            phone?.let { PhoneMasker.mask(it) }
        )
    }

    /**
     * Writes to the same text view that showCounter updates, so a later counter update replaces
     * this message.
     */
    override fun showNotReceived() {
        view?.findViewById<AppCompatTextView?>(
            R.id.view_support_review_desc_textview
        )?.text = getString(R.string.TCASH_SIGN_ERROR_OTP_NOT_RECEIVE)
        hideNotReceived()
    }

    override fun hideNotReceived() {
        // empty
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OtpListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code request and countdown run whenever the view is created, so recreating the view
        // requests a new code.
        runInitialAction()
        setupSmsController()
        setupPinView()
    }

    private fun setupPinView() {
        view?.findViewById<PinView?>(R.id.view_support_otp_code_edittext)
            ?.requestFocus()
        view?.findViewById<PinView?>(R.id.view_support_otp_code_edittext)
            ?.setShowSoftInputOnFocus(false)
        AppRestarter.hideKeyboard(
            requireActivity(),
            view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)
        )
    }

    private fun setupSmsController() {
        controllerSMS = SmsController(requireContext())
        controllerSMS.setListener(this)
    }

    private fun clearPin() {
        view?.findViewById<PinView?>(R.id.view_support_otp_code_edittext)?.text?.clear()
    }

    override fun showError(code: Int?, message: String?) {
        // Every error path empties the pin field so the user retypes all six digits. The clear
        // also fires the text watcher, but at length 0 nothing is submitted.
        clearPin()
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showErrorDesc() {
        clearPin()
        val errorText = view?.findViewById<AppCompatTextView>(
            R.id.view_support_otp_error_desc_textview
        )
        errorText?.visibility = View.VISIBLE
    }

    override fun showErrorStatus() {
        clearPin()
        (activity as? BaseActivity)?.showMessage(
            getString(R.string.TCASH_SIGN_ERROR_STATUS)
        )
    }

    override fun showCounter(seconds: Long?) {
        view?.findViewById<AppCompatTextView?>(
            R.id.view_support_review_desc_textview
        )?.text = getString(
            R.string.TCASH_FORM_BUILDER_REMAINING_COUNTER_OTP,
            seconds?.let { DurationFormatter.format(it) }
        )
    }

    override fun setDescription(text: String?) {
        view?.findViewById<AppCompatTextView?>(
            R.id.view_support_otp_desc_textview
        )?.text = text
    }

    /**
     * Setting the text fires onOneTimePassFieldChanged, so a six-character code from SMS is
     * verified without user input.
     */
    override fun onOtpReceived(value: String) {
        view?.findViewById<PinView?>(
            R.id.view_support_otp_code_edittext
        )?.setText(value, TextView.BufferType.EDITABLE)
    }

    override fun setOtpValue(value: String?) {
        view?.findViewById<PinView?>(
            R.id.view_support_otp_code_edittext
        )?.setText(value, TextView.BufferType.EDITABLE)
    }

    override fun onOtpResumed() {
        listener?.onResumed()
    }

    override fun onOtpFailed() {
        // The host is told to finish before the blocking screen is started.
        listener?.onFinish()
        ActivitySupportBlocking.startBlocking(activity, -84L)
    }

    override fun onOtpSuccess() {
        // empty
    }

    override fun onOtpStarted() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun onOtpFinished() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun setLoading(loading: Boolean) {
        // empty
    }

    override fun showSendingOtp() {
        // empty
    }

    override fun openBlocking() {
        listener?.onFinish()
        ActivitySupportBlocking.startBlocking(
            requireContext(),
            -56L
        )
    }

    override fun openValidation() {
        // Opens the validation screen and finishes the host activity when it is a BaseActivity.
        ActivitySupportValidation.start(requireContext())
        (activity as? BaseActivity)?.finish()
    }

    override fun onSuccessNavigation() {
        listener?.onFinish()
        listener?.onNavigateToSuccess()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so SMS callbacks are only enabled
        // while the fragment is started.
        controllerSMS.register()
        trackScreen()
    }

    override fun onStop() {
        controllerSMS.unregister()
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the view is torn down. The view callbacks all reach
        // widgets through view?, so any late call finds no view and does nothing.
        presenter.stop()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    @OnTextChanged(
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
        value = [R.id.view_support_otp_code_edittext]
    )
    /**
     * Runs after every edit, and only a length of exactly six triggers verification. For example,
     * typing the sixth digit of "123456" calls verifyOtp("123456") in OTP mode or
     * verifyResetOtp("123456") in reset mode.
     */
    protected fun onOneTimePassFieldChanged(editable: Editable) {
        if (editable.length == 6) {
            when (action) {
                ACTION_OTP -> presenter.verifyOtp(editable.toString())
                ACTION_PIN_RESET -> presenter.verifyResetOtp(editable.toString())
            }
        }
    }

    @OnClick(R.id.view_support_otp_counter_textview)
    protected fun onOneTimePassRequestResendSelected() {
        view?.findViewById<PinView?>(
            R.id.view_support_otp_code_edittext
        )?.text?.clear()
        clearPin()
        // A resend reruns the initial action, requesting a fresh code and restarting the countdown
        // for the current mode.
        runInitialAction()
    }

    private fun runInitialAction() {
        when (action) {
            ACTION_OTP -> {
                presenter.sendOtp()
                presenter.startCountdown()
            }
            ACTION_PIN_RESET -> {
                presenter.requestResetOtp(referenceToken)
                presenter.startResetCountdown()
            }
        }
    }

    override fun onOtpValidated(value: String?) {
        // The validated value reaches the host before it is told to finish.
        listener?.onResult(value)
        listener?.onFinish()
    }

    fun trackScreen() {
        when (action) {
            // The screen name depends on the mode, and nothing is tracked for an unknown action.
            ACTION_OTP -> screenTracker.trackScreen(requireActivity(), "OTP")
            ACTION_PIN_RESET -> screenTracker.trackScreen(requireActivity(), "ForgetPin/Verification Code")
        }
    }

    /**
     * Implemented by the host context. In the success paths, onFinish comes after onResult but
     * before onNavigateToSuccess.
     */
    interface OtpListener {

        fun onResult(value: String?)

        fun onNavigateToSuccess()

        fun onFinish()

        fun onResumed()
    }
}
