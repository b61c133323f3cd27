/*
 * Collects the email for a PIN reset, checks its format as the user types, and requests a
 * verification code for it. On a tap that passes validation, the email is stored in the
 * activity-scoped ResetPinViewModel and sent through ResetPinEmailOTPViewModel. The status that
 * comes back either opens email verification or becomes an error. showErrorMessage posts
 * ResetPinEvent.Failed to the shared view model, and Failed events from its
 * resetPinEventFieldError are shown under the input.
 */
package module.feature.pin.presentation.resetpin.email

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment

import javax.inject.Inject

import module.corecustomer.customerhub.feature.EmailModule
import module.feature.pin.R
import module.feature.pin.databinding.FragmentResetPinEmailBinding
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter
import module.feature.pin.presentation.resetpin.ResetPinRouter
import module.feature.pin.presentation.resetpin.ResetPinViewModel
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.utilities.extension.checkValidEmail
import module.libraries.widget.field.utilities.onTextChanged
import module.libraries.widget.utilities.clickWithDebounce

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ResetPinEmailFragment : Hilt_ResetPinEmailFragment<FragmentResetPinEmailBinding, ResetPinRouter>() {

	companion object {
		/**
		 * Debounce window in milliseconds, so taps within one second send a single request.
		 */
		const val DEFAULT_DELAY = 1000L
	}

	@Inject
	lateinit var externalRouter: ResetPinExternalRouter

	@Inject
	lateinit var securityPinAnalytics: SecurityPinAnalytics

	/**
	 * Activity-scoped, so the email and reset events are shared with whatever else runs in the
	 * same activity.
	 */
	private val sharedViewModel by activityViewModels<ResetPinViewModel>()

	private val resetPinEmailOTPViewModel by viewModels<ResetPinEmailOTPViewModel>()

	override val customerFragment: CoreFragment by lazy { this }

	override val showToolbar: Boolean = true

	override fun bindLayout(container: ViewGroup?): FragmentResetPinEmailBinding = FragmentResetPinEmailBinding.inflate(layoutInflater)

	/**
	 * The field is filled before initButtons reads its text to set the button's first enabled
	 * state.
	 */
	override fun initializeView() {
		initFieldInputEmail()
		initInfoBox()
		initButtons()
		initObservers()
	}

	private fun initObservers() {
		observe(sharedViewModel.resetPinEventFieldError) { event ->
			if (event is ResetPinEvent.Failed) {
				viewBinding.fieldInputEmail.showErrorMessage(event.message)
			}
		}
		// Success opens email verification and logs a successful entry, and the OTP limit goes to
		// handleOTPLimit. The other listed statuses become field errors, and only EmailNotValid
		// also logs a failed entry.
		observe(resetPinEmailOTPViewModel.requestOTPStatus) { status ->
			when (status) {
				is RequestEmailOTPStatus.RequestVerifyEmailSuccess -> {
					navigateToEmailVerification()
					securityPinAnalytics.onResetPinEmailEntered(true)
				}

				is RequestEmailOTPStatus.RequestVerifyEmailUnmatch -> {
					showErrorMessage(status.message)
				}

				is RequestEmailOTPStatus.RequestEmailVerificationReachedLimit -> {
					showErrorMessage(status.message)
				}

				is RequestEmailOTPStatus.EmailNotVerified -> {
					showErrorMessage(status.message)
				}

				is RequestEmailOTPStatus.RequestVerifyEmailAlreadyUsed -> {
					showErrorMessage(status.message)
				}

				is RequestEmailOTPStatus.RequestOTPReachedLimit -> {
					handleOTPLimit()
				}

				is RequestEmailOTPStatus.EmailNotValid -> {
					securityPinAnalytics.onResetPinEmailEntered(false)
					showErrorMessage(status.message)
				}

				is RequestEmailOTPStatus.EmailInvalid -> {
					showErrorMessage(status.message)
				}

				is RequestEmailOTPStatus.EmailTemporaryBlocked -> {
					showErrorMessage(status.message)
				}

				else -> {
					// Any unlisted status is logged as a successful entry without navigating.
					securityPinAnalytics.onResetPinEmailEntered(true)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		securityPinAnalytics.setScreenTracker("PIN/Reset_Pin_Email", ResetPinEmailFragment::class.java.simpleName)
	}

	private fun initFieldInputEmail() {
		viewBinding.fieldInputEmail.run {
			// Restores the email last stored for OTP, or leaves the field empty when none is set.
			val fillEmail = sharedViewModel.emailForOtp.value ?: ""
			setText(fillEmail)
		}
	}

	private fun initInfoBox() {
		with(viewBinding) {
			fieldInputEmail.isFocusableInTouchMode = true
			fieldInputEmail.editArea.requestFocus()
		}
	}

	private fun initButtons() {
		with(viewBinding) {
			btnAction.clickWithDebounce(DEFAULT_DELAY, lifecycleScope) {
				validateInputEmail()
			}
			// The first state checks only non-emptiness, so a prefilled malformed email leaves the
			// button enabled until the text changes.
			btnAction.isEnabled = fieldInputEmail.text.isNotEmpty()
			fieldInputEmail.editArea.onTextChanged {
				val text = it.charSequence.toString()
				// Each edit shows the wrong-format message if the text fails the check. The button
				// is enabled only when the text passes and is not empty.
				checkValidEmailFormat(text)
				btnAction.isEnabled = text.checkValidEmail() && text.isNotEmpty()
			}
		}
	}

	/**
	 * If validateEmail returns true, the request is aborted. Otherwise the email is saved with
	 * status NotSet, kept for prefill, and sent with the literal "reset-pin".
	 */
	private fun validateInputEmail() {
		val inputEmail = viewBinding.fieldInputEmail.text
		if (validateEmail(inputEmail)) {
			return
		}
		sharedViewModel.setUserEmailToVerify(Email(inputEmail, EmailStatus.NotSet))
		sharedViewModel.setEmailForOtp(inputEmail)
		resetPinEmailOTPViewModel.requestVerifyEmail(inputEmail, "reset-pin")
	}

	private fun validateEmail(inputEmail: String): Boolean {
		if (!checkValidEmailFormat(inputEmail)) {
			return if (inputEmail.isEmpty()) {
				viewBinding.fieldInputEmail.showErrorMessage(getString(R.string.la_pin_resetemail_email_empty_alert))
				true
			} else {
				false
			}
		}
		return true
	}

	/**
	 * Returns true after showing the wrong-format message when checkValidEmail fails. It returns
	 * false without clearing an earlier message.
	 */
	private fun checkValidEmailFormat(inputEmail: String): Boolean {
		if (!inputEmail.checkValidEmail()) {
			viewBinding.fieldInputEmail.showErrorMessage(getString(R.string.la_email_alert_wrongformat_msg))
			return true
		}
		return false
	}

	private fun navigateToEmailVerification(counter: Int = 0, maxCounter: Int = 0) {
		val event = EmailModule.EmailEvent.EmailVerification(
			isRedirectToResetPin = true, // indicate from reset pin
			counter = counter,
			maxCounter = maxCounter
		)
		// onSuccess is empty, so this screen takes no action when that flow succeeds.
		externalRouter.navigateToEmail(event) {
			object : ModuleNavigation.ActivityCallback {
				override fun onSuccess() {
				}
			}
		}
	}

	/**
	 * Logs a failed OTP entry with the current attempt count and accountLock true. It then posts
	 * OTPLimit instead of a field error.
	 */
	private fun handleOTPLimit() {
		securityPinAnalytics.onEmailOtpEntered(
			isSuccess = false,
			count = resetPinEmailOTPViewModel.attemptCount,
			accountLock = true
		)
		sharedViewModel.setResetPinEvent(ResetPinEvent.OTPLimit)
	}

	override fun showErrorMessage(message: String) = sharedViewModel.setResetPinEvent(ResetPinEvent.Failed(message))
}
