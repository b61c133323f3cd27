/*
 * Runs the email step of a PIN reset, where the user types a six-character code on a custom
 * on-screen keyboard instead of the system soft keyboard. When the view is created it asks the
 * presenter for a code and starts a countdown. From then on the presenter drives the screen
 * through the View callbacks: it shows the countdown or a resend prompt, flags wrong codes, opens
 * blocking screens and hands the result to the host. Text changes in the code field trigger
 * verification, and canResend decides whether tapping the description asks for a new code.
 */
package com.cyrezo.mwallet.feature.pin.reset.validate_email

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.DurationFormatter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.SmsController
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import kotlinx.android.synthetic.main.fragment_support_otp.*
import org.koin.android.ext.android.inject

class FragmentOTPValidateEmail : BaseFragment(),
    ContractOTPValidateEmail.View,
    SmsController.SmsListener {

    /**
     * The host Activity implements this to continue the flow. It receives the value that
     * notifyEmailSelected is given.
     */
    interface OtpListener {
        fun openNewPin(token: String?)
    }

    /**
     * Read from the arguments bundle under the key that newInstance writes. It is passed to the
     * presenter on the first request and on every resend.
     */
    private val referenceToken: String by argument("argument_ref_id")

    /**
     * Koin builds the presenter with this fragment passed in as a parameter map, so the presenter
     * can call back into the View methods here.
     */
    private val presenter: ContractOTPValidateEmail.Action by inject {
        mapOf("view securityPin" to this)
    }

    private var emailListener: OtpListener? = null

    /**
     * showResendCounter sets this and showResendTimer clears it, so taps on the description during
     * a countdown are ignored.
     */
    private var canResend = false

    override val layoutId = R.layout.fragment_support_otp

    private val toolbarVisible = true

    /**
     * Created in onViewCreated and used in onResume and onPause. Any access before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var controllerSMS: SmsController


    private fun setIllustration() {
        view_support_otp_illustration_imageview?.setImageResource(R.drawable.ic_input_otp_email_96dp)
    }

    private fun setupKeyboard() {
        // The field starts empty so that it matches the keyboard's starting value.
        view_support_otp_code_edittext.setText("")
        view_custom_keyboard.apply {
            configure(
                1,
                0,
                object : WidgetCustomKeyboard.KeyboardListener {
                    // Each key press writes the keyboard's whole current value into the field,
                    // which fires onOneTimePassFieldChanged.
                    override fun onValueChanged(currentValue: String) {
                        view_support_otp_code_edittext.setText(currentValue)
                    }

                    override fun onEnter(currentValue: String) {
                        // Empty
                    }

                })
        }
    }

    /**
     * The request and the countdown always start together, on the first request and on every
     * resend.
     */
    private fun requestOtp() {
        presenter.requestOtp(referenceToken)
        presenter.startTimer()
    }

    private fun setupInputFocus() {
        view_support_otp_code_edittext?.requestFocus()
        // This and the hideKeyboard call keep the system keyboard hidden, so input comes only from
        // the custom keyboard while the field still holds focus.
        view_support_otp_code_edittext?.showSoftInputOnFocus = false
        AppRestarter.hideKeyboard(requireActivity(), view_support_otp_code_edittext)
    }

    private fun setupSmsController() {
        controllerSMS = SmsController(requireContext()).apply {
            setListener(this@FragmentOTPValidateEmail)
        }
    }

    /**
     * Both the keyboard's own value and the field are reset. If only the field were cleared, the
     * next key press would write back the old digits, because onValueChanged sends the full value.
     */
    private fun clearOtpInput() {
        view_custom_keyboard.reset()
        view_support_otp_code_edittext?.text?.clear()
    }

    override val showsToolbar: Boolean
        get() = toolbarVisible

    override fun fillOtp(code: String?) {
        view_support_otp_code_edittext?.setText(code, TextView.BufferType.EDITABLE)
    }

    override fun setOtpValue(value: String) {
        view_support_otp_code_edittext?.setText(value, TextView.BufferType.EDITABLE)
    }

    override fun showResendCounter() {
        canResend = true

        val counter = getString(R.string.TCASH_SIGN_RESEND_OTP, presenter.counter)

        val template = getString(R.string.TCASH_SIGN_ERROR_CODE_NOT_RECEIVE, counter)

        // Only the first occurrence of the counter text in the template is coloured red. For
        // example, a counter of length 6 found at index 20 spans 20 to 26, end exclusive.
        val description = SpannableString(template).apply {
            setSpan(
                ForegroundColorSpan(Color.RED),
                template.indexOf(counter),
                template.indexOf(counter) + counter.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        view_support_review_desc_textview?.setText(description, TextView.BufferType.SPANNABLE)

        enableResend()
    }

    override fun enableResend() {
    }

    override fun showResendTimer(timeLeft: Long?) {
        canResend = false

        // When timeLeft is null the earlier text stays on screen, and only canResend changes.
        timeLeft?.let {
            val counter = DurationFormatter.format(it)
            val template = getString(R.string.TCASH_FORM_BUILDER_REMAINING_COUNTER_OTP, counter)

            val description = SpannableString(template).apply {
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    template.indexOf(counter),
                    template.indexOf(counter) + counter.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view_support_review_desc_textview?.setText(description,
                TextView.BufferType.SPANNABLE)

        }
    }

    /**
     * Clears the input, shows the error text and colours the field's underline red.
     * onOneTimePassFieldChanged undoes this on the next first character.
     */
    override fun markOtpInvalid() {
        clearOtpInput()

        view_support_otp_error_desc_textview?.visibility = View.VISIBLE
        view_support_otp_code_edittext.setLineColor(ContextCompat.getColor(requireContext(),
            R.color.TCASH_COLOR_BORDER_RED))
    }

    override fun showDescription(text: String?) {
        view_support_otp_desc_textview?.text = text
    }

    override fun showOtpError() {
        clearOtpInput()

        view_support_otp_error_desc_textview?.visibility = View.VISIBLE
        view_support_otp_code_edittext.setLineColor(ContextCompat.getColor(requireContext(),
            R.color.TCASH_COLOR_BORDER_RED))
    }

    override fun openBlockingInvalidOtp() {
        // Each blocking case passes its own fixed value to startBlocking, and this fragment only
        // passes it along.
        ActivitySupportBlocking.startBlocking(requireContext(), -62L)
    }

    override fun openBlockingTooManyAttempts() {
        ActivitySupportBlocking.startBlocking(requireContext(), -56L)
    }

    override fun showEmailDescription(email: String?) {
        view_support_otp_desc_textview?.text = getString(R.string.TCASH_FORM_BUILDER_OTP_SEND_TO_EMAIL,
            email)
    }

    /**
     * Does nothing when the host does not implement OtpListener or after onDetach.
     */
    override fun notifyEmailSelected(email: String?) {
        emailListener?.openNewPin(email)
    }

    /**
     * The code is ignored. The message is shown only when the host is a BaseActivity.
     */
    override fun showErrorMessage(code: Int?, message: String?) {
        clearOtpInput()
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements OtpListener. Otherwise
        // notifyEmailSelected does nothing.
        emailListener = context as? OtpListener
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps this fragment from holding or calling into the Activity it
        // has left.
        emailListener = null
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the SMS listener is active only
        // while the screen is in the foreground.
        controllerSMS.register()

        trackScreen()
    }

    override fun onPause() {
        controllerSMS.unregister()
        super.onPause()
    }

    /**
     * The steps run in this order. requestOtp starts the request and the countdown.
     * setupSmsController must run here, because onResume calls controllerSMS.register() and the
     * lateinit field has to be set by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requestOtp()
        setupSmsController()
        setupInputFocus()
        setIllustration()
        setupKeyboard()
    }

    override fun onDestroyView() {
        // Called before super so that the presenter stops while this view still exists.
        presenter.stop()
        super.onDestroyView()
    }

    fun trackScreen() {
        screenTracker.trackScreen(requireActivity(), "ForgetPin/Verification Code")
    }

    @OnClick(R.id.view_support_otp_action_close_imagebutton)
    protected fun onCloseSelected() {
        activity?.onBackPressed()
    }

    @OnTextChanged(value = [R.id.view_support_otp_code_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onOneTimePassFieldChanged(editable: Editable) {
        // At six characters the code goes to the presenter and the input is cleared straight away,
        // ready for the next attempt. At one character, the first key of a new attempt, the error
        // text is hidden and the normal underline colour comes back. So an error stays visible
        // until the user starts typing again.
        if (editable.length == 6) {
            presenter.verifyOtp(editable.toString())
            clearOtpInput()
        } else if (editable.length == 1) {
            view_support_otp_error_desc_textview?.visibility = View.GONE
            view_support_otp_code_edittext.setLineColor(ContextCompat.getColor(requireContext(),
                R.color.TCASH_COLOR_TEXT_DIVIDER_SECONDARY))
        }
    }

    @OnClick(R.id.view_support_review_desc_textview)
    protected fun onOneTimePassRequestResendSelected() {
        // For example, while a countdown is running canResend is false and the tap does nothing.
        // After showResendCounter it triggers a new request and a new countdown.
        if (canResend) {
            view_support_otp_code_edittext?.text?.clear()
            clearOtpInput()
            requestOtp()
        }
    }

    companion object {

        fun newInstance(
            fragment: Fragment?,
            referenceToken: String?
        ): FragmentOTPValidateEmail {
            return FragmentOTPValidateEmail().apply {
                // Request code 0. withArguments stores the token under the key that referenceToken
                // reads.
                setTargetFragment(fragment, 0)

                withArguments(
                    "argument_ref_id" to referenceToken
                )
            }
        }
    }

}
