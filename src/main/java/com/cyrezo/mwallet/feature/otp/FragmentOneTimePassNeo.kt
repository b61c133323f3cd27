/*
 * Runs a one-time-password entry screen. When the view is created, it asks the presenter to send a
 * code and start a countdown, hooks up an SMS listener, and routes digits from an on-screen
 * keyboard into a PinView. Once the field holds six characters, the code goes to the presenter for
 * checking. The presenter answers through the OtpView callbacks, which update labels, show errors,
 * or open PIN, blocking, registration, validation or home screens. The presenter runs from
 * onCreateView to onDestroyView, and the SMS controller listens only between onResume and onPause.
 */
package com.cyrezo.mwallet.feature.otp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import butterknife.OnTextChanged
import com.chaos.view.PinView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.SmsController
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.newpin.ActivityNewPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.register.ActivitySupportRegister
import com.cyrezo.mwallet.feature.validation.ActivitySupportValidation
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.shared.core.ui.helper.otp.view.OtpViewHelper
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.DurationFormatter
import app.wallet.core.util.extension.PhoneFormatter
import org.koin.android.ext.android.inject

open class FragmentOneTimePassNeo :
	BaseFragment(),
	OtpView,
	OtpViewHelper,
	SmsController.SmsListener,
	DialogSecurityPin.Listener {
	/**
	 * Set in onAttach from the host activity and cleared in onDetach. Every use goes through ?. so
	 * events arriving after detach do nothing.
	 */
	private var otpCallback: CallbackOTPBoarding? = null

	/**
	 * Resolved lazily through Koin on first access, which is the start() call in onCreateView. The
	 * block passes this fragment along as a parameter.
	 */
	open val presenter: OtpPresenter by inject {
		mapOf("view securityPin" to this)
	}

	/**
	 * Assigned in onViewCreated, which runs before the first onResume, so register and unregister
	 * always find it initialised.
	 */
	private lateinit var controllerSMS: SmsController

	/**
	 * Built once on first use, then reused for every show, for the dismiss on success and for
	 * invalid-PIN counts.
	 */
	private val dialogSecurityPinValidate by lazy {
		DialogSecurityPin.newInstance(null, "action_login")
	}

	/**
	 * Becomes true only in showResendCounter, and every countdown tick sets it back to false, so
	 * taps on the resend label do nothing while the timer runs.
	 */
	private var resendEnabled: Boolean = false

	override val isBackEnabled: Boolean = true

	override val layoutId: Int = R.layout.fragment_support_otp

	override fun onDestroyView() {
		presenter.stop()
		super.onDestroyView()
	}

	override fun onDetach() {
		super.onDetach()
		otpCallback = null
	}

	override fun onPause() {
		controllerSMS.unregister()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		controllerSMS.register()
		trackOtpScreen()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// The host must implement CallbackOTPBoarding, or this cast throws ClassCastException.
		otpCallback = requireActivity() as CallbackOTPBoarding
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Started before inflation so the presenter is ready when onViewCreated calls sendOtp.
		presenter.start()

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// initSmsController must run here, before onResume calls register on the controller.
		requestOtp()
		initSmsController()
		focusOtpField()

		this.setupOtpIllustration()
		this.setupCustomKeyboard()
	}

	private fun setupOtpIllustration() {
		view?.findViewById<AppCompatImageView>(R.id.view_support_otp_illustration_imageview)?.apply {
			setImageResource(R.drawable.ic_input_otp_96dp)
		}
	}

	private fun setupCustomKeyboard() {
		// The field starts empty so that the PinView and the keyboard's own value agree.
		view!!.findViewById<PinView>(R.id.view_support_otp_code_edittext).setText("")

		view!!.findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard)
			.configure(1L, 0, object: WidgetCustomKeyboard.KeyboardListener {
				// Replaces the whole PinView text with the keyboard's current value; that setText
				// fires onOneTimePassFieldChanged, which is how keyboard input reaches
				// verification.
				override fun onValueChanged(currentValue: String) {
					view!!.findViewById<PinView>(R.id.view_support_otp_code_edittext).setText(currentValue)
				}

				override fun onEnter(currentValue: String) {
				}
			})
	}

	private fun requestOtp() {
		presenter.let {
			it.sendOtp()
			it.startTimer()
		}
	}

 	/**
 	 * Focus is requested but the system keyboard is suppressed and hidden, so only the custom
 	 * keyboard enters digits.
 	 */
 	private fun focusOtpField() {
		view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)?.requestFocus()
		view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)?.showSoftInputOnFocus = false

		AppRestarter.hideKeyboard(requireActivity(), view?.findViewById<PinView>(R.id.view_support_otp_code_edittext))
	}

	private fun initSmsController() {
		controllerSMS = SmsController(requireContext())
		controllerSMS.setListener(this)
	}

	/**
	 * Resets the keyboard as well as the PinView; otherwise the next key press would resend the
	 * old digits through onValueChanged.
	 */
	private fun clearOtpInput() {
		view!!.findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard).reset()
		view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)?.let {
			it.text?.clear()
		}
	}

	@OnClick(R.id.view_support_otp_action_close_imagebutton)
	protected fun onCloseSelected() {
		otpCallback?.onOtpDismissed()
	}

	@OnTextChanged(value = [R.id.view_support_otp_code_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	protected fun onOneTimePassFieldChanged(editable: Editable) {
		// Example: typing "123456" calls verifyOtp("123456") and then clears the field; that clear
		// re-enters here with length 0, which matches neither branch. A length of 1 marks the
		// first digit of a new attempt, which hides the error text and restores the normal line
		// colour.
		if (editable.length == 6) {
			presenter.verifyOtp(editable.toString())
			clearOtpInput()
		} else if (editable.length == 1) {
			view?.findViewById<AppCompatTextView>(R.id.view_support_otp_error_desc_textview)?.apply {
				visibility = View.GONE
			}

			view!!.findViewById<PinView>(R.id.view_support_otp_code_edittext)
				.setLineColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_TEXT_DIVIDER_SECONDARY))
		}
	}

	@OnClick(R.id.view_support_review_desc_textview)
	protected fun onOneTimePassRequestResendSelected() {
		// While the countdown runs nothing happens; once it is done, a tap clears the input, sends
		// a new code and restarts the timer.
		if (resendEnabled) {
			view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)?.apply {
				text?.clear()
			}

			clearOtpInput()
			requestOtp()
		}
	}

	override fun onResendReady() {
	}

	override fun showResendCounter() {
		resendEnabled = true

		// The resend phrase, formatted with presenter.counter, is embedded in the not-received
		// message. indexOf then finds the phrase so that only that part is coloured red.
		val resend = getString(R.string.TCASH_SIGN_RESEND_OTP, presenter.counter)
		val msg: String = getString(R.string.TCASH_SIGN_ERROR_CODE_NOT_RECEIVE, resend)
		val spannedData = SpannableString(msg)

		spannedData.setSpan(
			ForegroundColorSpan(Color.RED),
			msg.indexOf(resend),
			msg.indexOf(resend) + resend.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)

		view?.findViewById<AppCompatTextView>(R.id.view_support_review_desc_textview)?.apply {
			setText(spannedData, TextView.BufferType.SPANNABLE)
		}

		onResendReady()
	}

	/**
	 * The flag is cleared even for a null tick; a null value leaves the label unchanged.
	 */
	override fun onCounterTick(remaining: Long?) {
		resendEnabled = false

		if (remaining == null) return

		// Only the first occurrence of the formatted time inside the message is coloured red.
		val counter = DurationFormatter.format(remaining)
		val msg = getString(R.string.TCASH_FORM_BUILDER_REMAINING_COUNTER_OTP, counter)
		val label = SpannableString(msg)

		label.setSpan(
			ForegroundColorSpan(Color.RED),
			msg.indexOf(counter),
			msg.indexOf(counter) + counter.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)

		view?.findViewById<AppCompatTextView>(R.id.view_support_review_desc_textview)?.apply {
			setText(label, TextView.BufferType.SPANNABLE)
		}
	}

	/**
	 * Implemented by the host activity, which receives dismissals, timer state and security-PIN
	 * outcomes.
	 */
	interface CallbackOTPBoarding {

		fun onOtpDismissed()

		fun onOtpTimerStarted()

		fun onOtpTimerStopped()

		fun onSecurityPinSuccess()

		fun onPinEntryAborted()

	}

	fun trackOtpScreen() {
		screenTracker.trackScreen(requireActivity(), "OTP")
	}

	private fun showSecurityPinDialog() {
		// The listener is reassigned before each show so PIN results always come back to this
		// fragment.
		dialogSecurityPinValidate.listener = this
		dialogSecurityPinValidate.show(requireActivity().supportFragmentManager, "Dialog Security Pin")
	}

	override fun onPinSuccess() {
		// The dialog is dismissed only if it is currently added, but the host is told of success
		// in both cases.
		if (dialogSecurityPinValidate.isAdded)
			dialogSecurityPinValidate.dismiss()

		otpCallback?.onSecurityPinSuccess()
	}

	override fun onPinAborted() {
		otpCallback?.onPinEntryAborted()
	}

	override fun onShowSecurityPin() {
		showSecurityPinDialog()
	}

	private fun startResetPin() {
		// The first block shows the PIN dialog again and the second dismisses the OTP flow.
		startForResult(
			Intent(requireActivity(), ActivityResetPin::class.java),
			REQUEST_CODE_RESET_PIN,
			{
				showSecurityPinDialog()
			},
			{
				otpCallback?.onOtpDismissed()
			}
		)
	}

	/**
	 * Each blocked callback first dismisses the flow and then opens the blocking screen with its
	 * own code.
	 */
	override fun onBlocked56() {
		otpCallback?.onOtpDismissed()
		ActivitySupportBlocking.startBlocking(requireContext(), -56)
	}

	override fun onBlocked62() {
		otpCallback?.onOtpDismissed()
		ActivitySupportBlocking.startBlocking(requireContext(), -62)
	}

	override fun onBlocked84() {
		otpCallback?.onOtpDismissed()
		ActivitySupportBlocking.startBlocking(requireActivity(), -84)
	}

	override fun openBlockingForResult() {
		val intent = Intent(requireActivity(), ActivitySupportBlocking::class.java)
		intent.putExtra("argument_blocking_code", -84L)
		intent.putExtra("argument_action", "action_blocking")

		// Chains screens: the first outcome leads to startResetPin, which can in turn reopen the
		// PIN dialog.
		startForResult(
			intent,
			REQUEST_CODE_BLOCKING,
			{
				startResetPin()
			},
			{
				otpCallback?.onOtpDismissed()
			}
		)
	}

	override fun onBackPressed(): Boolean {
		// Clears input and dismisses the flow before reporting the back press as handled by
		// returning true.
		clearOtpInput()
		otpCallback?.onOtpDismissed()

		return true
	}

	override fun openNewPin(value: String?) {
		// The first block opens the blocking screen and then the PIN dialog; the second dismisses
		// the flow.
		startForResult(
			Intent( requireActivity(), ActivityNewPin::class.java),
			REQUEST_CODE_NEW_PIN,
			{
				ActivitySupportBlocking.startBlocking(requireActivity(), -52)
				showSecurityPinDialog()
			},
			{
				otpCallback?.onOtpDismissed()
			}
		)
	}

	override fun openRegister() {
		// Starts registration and finishes the host so it leaves the back stack.
		with(requireActivity()) {
			ActivitySupportRegister.start(this)
			finish()
		}
	}

	override fun openResetPin() {
		ActivityResetPin.LAUNCHER.start(requireActivity())
	}

	override fun openValidation() {
		// The host is finished only when it is a BaseActivity.
		ActivitySupportValidation.start(requireContext())
		(activity as? BaseActivity)?.finish()
	}

	override fun openHome() {
		ActivityHome.Launcher.startWithAction(requireContext(), "Fragment OTP Validation")
	}

	override fun onErrorStatus() {
		// Input is cleared before the message, so a failed code does not stay in the field.
		clearOtpInput()

		(activity as? BaseActivity)?.showMessage(getString(R.string.TCASH_SIGN_ERROR_STATUS))
	}

	/**
	 * Only the message is shown, and only when the host is a BaseActivity.
	 */
	override fun showErrorMessage(code: Int?, message: String?) {
		clearOtpInput()

		(activity as? BaseActivity)?.showMessage(message)
	}

	override fun onInvalidPin(count: Int?) {
		// Passes the attempt count to the same dialog instance that is currently showing.
		dialogSecurityPinValidate.showInvalidPin(count)
	}

	override fun onBackRequested() {
		(activity as? BaseActivity)?.finish()
	}

	override fun onCancelRequested() {
		(activity as? BaseActivity)?.hideLoading()
	}

	override fun showSendToPhone(phone: String?) {
		view?.findViewById<AppCompatTextView>(R.id.view_support_otp_desc_textview)?.apply {
			// The phone number is formatted only when it is non-null.
			text = getString(R.string.TCASH_FORM_BUILDER_OTP_SEND_TO_PHONE, phone?.let {
				PhoneFormatter.format(it)
			})
		}
	}

	override fun showEmailDesc(email: String?) {
		view?.findViewById<AppCompatTextView>(R.id.view_support_otp_desc_textview)?.apply {
			text = getString(R.string.TCASH_FORM_BUILDER_OTP_SEND_TO_EMAIL, email)
		}
	}

	override fun showOtpError() {
		// Shows the error and a red line; onOneTimePassFieldChanged restores the colour at the
		// first new digit.
		clearOtpInput()

		view?.findViewById<AppCompatTextView>(R.id.view_support_otp_error_desc_textview)?.apply {
			visibility = View.VISIBLE
		}

		view!!.findViewById<PinView>(R.id.view_support_otp_code_edittext)
			.setLineColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_BORDER_RED))
	}

	override fun showOtpInvalid() {
		clearOtpInput()

		view?.findViewById<AppCompatTextView>(R.id.view_support_otp_error_desc_textview)?.apply {
			visibility = View.VISIBLE
		}

		view!!.findViewById<PinView>(R.id.view_support_otp_code_edittext)
			.setLineColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_BORDER_RED))
	}

	override fun setOtpValue(value: String) {
		// setText triggers the text-changed handler, so a six-character value set here is verified
		// at once.
		view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)?.apply {
			setText(value, TextView.BufferType.EDITABLE)
		}
	}

	override fun setOtpText(s: String?) {
		view?.findViewById<PinView>(R.id.view_support_otp_code_edittext)?.apply {
			setText(s, TextView.BufferType.EDITABLE)
		}
	}

	override fun setDescription(description: String?) {
		view?.findViewById<AppCompatTextView>(R.id.view_support_otp_desc_textview)?.apply {
			text = description
		}
	}

	override fun onPinSubmitted(source: String, code: String) {
		// Forwards the code entered in the dialog to the presenter.
		presenter.onCodeSubmitted(code)
	}

	override fun onCancelled() {
		otpCallback?.onOtpDismissed()
	}

	override fun onErrorAction() {
		// Opens reset PIN directly rather than through startResetPin, so no result is handled
		// here.
		openResetPin()
	}

	override fun onTimerStateChanged(running: Boolean) {
		// Relays the presenter's timer state to the host.
		if (running)
			otpCallback?.onOtpTimerStarted()
		else
			otpCallback?.onOtpTimerStopped()
	}

	/**
	 * Request codes keep the three startForResult launches apart.
	 */
	companion object {
		private const val REQUEST_CODE_NEW_PIN = 1400
		private const val REQUEST_CODE_RESET_PIN = 1500
		private const val REQUEST_CODE_BLOCKING = 1600
	}
}
