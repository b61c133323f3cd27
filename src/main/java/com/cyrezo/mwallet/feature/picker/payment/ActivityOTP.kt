/*
 * Runs a payment confirmation screen where the user types a six-digit one-time code on an in-app
 * keyboard. It is opened through start, which packs a PaymentConfirm into the intent; onCreate
 * passes it to the presenter and asks for a code to be sent. Keyboard input is mirrored into the
 * code field, and a full six characters is sent to the presenter for checking. The presenter
 * answers through the view callbacks: countdown, invalid code, error, pending screen, blocking
 * screen or close. Tapping the counter requests a fresh code, and onDestroy cancels the timer and
 * stops the presenter.
 */
package com.cyrezo.mwallet.feature.picker.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelOneTimePass
import com.cyrezo.mwallet.repository.RepositorySession
import app.wallet.core.util.extension.CountdownTimer
import app.wallet.core.util.extension.DurationFormatter
import app.wallet.core.util.extension.argument
import kotlinx.android.synthetic.main.dialog_payment_picker.*
import org.koin.android.ext.android.inject

open class ActivityOTP : BaseActivity(),
    PaymentPickerView {

    /**
     * Koin resolves this lazily, so the presenter is created on first use in initPresenter, with
     * this activity passed under the key "view securityPin".
     */
    open val presenter: PaymentPickerPresenter by inject(parameters = {
        mapOf("view securityPin" to this)
    })


    /**
     * Read from the intent extra that start writes, so the key here and in start must stay
     * identical.
     */
    private val paymentConfirm: ModelOneTimePass.PaymentConfirm by argument(key =
    "argument_inquiry")

    private val repositorySession by inject<RepositorySession>()

    override val screenName: String = ActivityOTP::class.java.name

    private val countdownTimer = CountdownTimer()

    override fun showOtpCode(oneTimePass: String?) {}

    companion object {

        fun start(context: Context, inquiryVM: ModelOneTimePass.PaymentConfirm?) {
            val intent = Intent(context, ActivityOTP::class.java)
            intent.putExtra("argument_inquiry", inquiryVM)
            context.startActivity(intent)
        }
    }

    private fun setupCustomKeyboard(){
        view_support_otp_code_edittext.setText("")
        // Each key press hands the keyboard's whole current value to the field, which fires
        // onOneTimePassFieldChanged; the field is emptied first so no stale text is counted.
        view_custom_keyboard.configure(1L, 0, object :
            WidgetCustomKeyboard.KeyboardListener {
            override fun onValueChanged(currentValue: String) {
                view_support_otp_code_edittext.setText(currentValue)
            }

            override fun onEnter(currentValue: String) {

            }
        })
    }

    override val layoutId: Int? = R.layout.dialog_payment_picker

    /**
     * The input is cleared before the message so the user retypes from an empty field.
     */
    override fun showErrorMessage(code: Int?, message: String?) {
        clearPinInput()
        showMessage(message)
    }

    private fun initPresenter() {
        presenter.setPaymentConfirm(paymentConfirm)

        presenter.requestOtp()
    }

    override fun dismissDialog() = finish()

    override fun showFunds(funds: ModelFunds.Funds?) {}

    override fun startCountdown() = startTimer()

    /**
     * Shows the minute the code stays valid counting down; the counter stays when it ends so a new
     * code can be requested.
     */
    private fun startTimer() {
        view_support_otp_counter_textview?.visibility = View.VISIBLE
        // Runs for 60 seconds with a tick each second; at 45_000 ms left the label shows the
        // formatted value of 45 seconds.
        countdownTimer.start(60_000L, 1_000L) { millisLeft, finished ->
            view_support_otp_counter_textview?.text = DurationFormatter.format(millisLeft / 1000)
            if (finished) view_support_otp_counter_textview?.visibility = View.VISIBLE
        }
    }

    /**
     * Finishing after opening the pending screen keeps this screen out of the back stack.
     */
    override fun navigateToPending() {
        ActivityTransactionPending.openProgress(this)
        finish()
    }

    private fun showOtpDescription() {
        // The field takes focus but the system keyboard is suppressed and hidden, since the custom
        // keyboard supplies the input.
        view_support_otp_code_edittext?.requestFocus()
        view_support_otp_code_edittext?.setShowSoftInputOnFocus(false)

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as?
                InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow((view_support_otp_code_edittext?.windowToken),
            0)


        val phone = repositorySession.getUserPhone()
        // Without a stored phone the description keeps the layout's own text.
        if (phone != null) {
            view_support_otp_desc_textview?.text =
                    getString(R.string.TCASH_DESC_VERIFICATION_CODE, phone)
        }
    }

    override fun showInvalidOtp() {
        clearPinInput()

        // The error is shown in the counter view, which is also the resend target, so tapping it
        // requests a new code.
        view_support_otp_counter_textview?.text =
                getString(R.string.TCASH_SIGN_ERROR_OTP_INVALID)
        view_support_otp_counter_textview?.visibility = View.VISIBLE
    }

    override fun showBlockingScreen(penalty: Boolean) {
        // The penalty flag picks between two fixed values handed to the blocking screen.
        val blocking = if (penalty) -56L else -62L
        ActivitySupportBlocking.startBlocking(this, blocking)
    }

    /**
     * Both the keyboard's own value and the field are reset together so the next key press starts
     * from empty.
     */
    private fun clearPinInput() {
       view_custom_keyboard.reset()
        view_support_otp_code_edittext?.text?.clear()
    }

    fun trackValidationDialogScreen() {
        screenTracker.trackScreen(this, "Dialog Payment Validation")
    }


    @OnClick(R.id.close_button)
    fun onCloseButtonClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showOtpDescription()
        // The keyboard is configured after the presenter starts, and it empties the code field.
        initPresenter()
        setupCustomKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops ticks from updating views after the screen is gone.
        countdownTimer.cancel()
        presenter.stop()
    }


    @OnTextChanged(value = [R.id.view_support_otp_code_edittext], callback =
        OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun onOneTimePassFieldChanged(editable: Editable) {
        // Only exactly six characters trigger a check: "12345" does nothing, "123456" is verified,
        // and clearing to empty also returns here.
        if (editable.length != 6) {
            return
        }

        presenter.verifyOtp(editable.toString())
    }

    @OnClick(R.id.view_support_otp_counter_textview)
    fun onOneTimePassRequestResendSelected() {
        // The counter is hidden until the presenter restarts the countdown for the new code.
        view_support_otp_counter_textview?.visibility = View.GONE

        clearPinInput()

        presenter.requestOtp()
    }

    /**
     * The validation dialog screen is recorded again on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        trackValidationDialogScreen()
    }
}
