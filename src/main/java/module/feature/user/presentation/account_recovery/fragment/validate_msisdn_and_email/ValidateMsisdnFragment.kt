/*
 * Collects a phone number and an email for account recovery and asks the view model to validate
 * them, then reacts to the result. Each edit to either field re-runs validateButtonEnable, which
 * sets the field errors and enables the next button only when both inputs pass. Pressing next
 * hides the keyboard, shows a blocking loader and, half a second later, calls validateBnpl with
 * both texts. The observer on validateMsisdnState dismisses that loader for each handled outcome,
 * then navigates on success, shows a snackbar, a retry layout or a connection sheet.
 */
package module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.ConnectionState
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.loading.BlockLoading
import module.feature.snackbar.SnackBarError
import module.feature.user.presentation.R
import module.feature.user.presentation.account_recovery.AccountRecoveryRouter
import module.feature.user.presentation.account_recovery.showBackConfirmations
import module.feature.user.presentation.databinding.FragmentValidateMsisdnEmailBinding
import module.libraries.core.activity.hideKeyboard
import module.libraries.utilities.extension.checkValidEmail
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ValidateMsisdnFragment :
    Hilt_ValidateMsisdnFragment<FragmentValidateMsisdnEmailBinding, AccountRecoveryRouter>() {
    private val viewModel: ValidateMsisdnViewModel by viewModels()
    /**
     * Built lazily with requireContext, so it must first be touched only while the fragment is
     * attached; the button click and the observer are the only users.
     */
    private val loading: BlockLoading? by lazy {
        BlockLoading.build(
            requireContext(),
            requireContext().getString(R.string.la_acc_recovery_please_wait)
        )
    }

    override fun bindLayout(container: ViewGroup?): FragmentValidateMsisdnEmailBinding {
        return FragmentValidateMsisdnEmailBinding.inflate(layoutInflater, container, false)
    }

    override val listenBackPressed: Boolean
        get() = true

    override fun initializeView(binding: FragmentValidateMsisdnEmailBinding) {
        super.initializeView(binding)

        with(binding) {
            inputPhone.apply {
                clearText()
                // Caps the phone field at MAX_LENGTH_VALUE (13) characters, while
                // LIMIT_INPUT_NUMBER sets the lower bound checked in validateButtonEnable.
                setMaxLength(MAX_LENGTH_VALUE)
                onChangedListener { validateButtonEnable() }
                // Clearing the phone field also removes its error state, which otherwise stays
                // until the next text change.
                setClearListener { binding.inputPhone.showError(false) }
            }

            inputEmail.apply {
                onChangedListener { validateButtonEnable() }
            }

            btnNext.setOnClickListener {
                requireActivity().hideKeyboard()
                loading?.show()
                // The loader appears at once, but the validation request starts only after 500 ms
                // on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        viewModel.validateBnpl(inputPhone.text, inputEmail.text)
                    },
                    500L
                )
            }

            idLRetryData.apply {
                setTitle(
                    getString(R.string.la_acc_recovery_blocking_load_failed_label)
                )
                setDescription(
                    getString(R.string.la_acc_recovery_blocking_load_failed_desc)
                )
                setImage(R.drawable.la_general_offline_il_medium)
                // The retry action only swaps the retry layout back for the form; it does not
                // resend the request, so the user must press next again.
                setActionPrimary(
                    getString(R.string.la_acc_recovery_blocking_load_failed_cta_action)
                ) {
                    cgLayout.visible()
                    idLRetryData.gone()
                }
            }

            initObserver()
        }
    }

    private fun initObserver() {
        // Any state not listed falls through to else and leaves the loader as it is.
        observeOnce(viewModel.validateMsisdnState) { msisdn ->
            when (msisdn) {
                is ValidateMsisdnState.MsisdnNotFound -> {
                    loading?.dismiss()
                    showSnackbarError(msisdn.description)
                }

                is ValidateMsisdnState.EmailNotVerified -> {
                    loading?.dismiss()
                    showSnackbarError(msisdn.description)
                }

                is ValidateMsisdnState.MsisdnCantUsed -> {
                    loading?.dismiss()
                    showSnackbarError(msisdn.description)
                }

                is ValidateMsisdnState.MsisdnBlocked -> {
                    loading?.dismiss()
                    showSnackbarError(msisdn.description)
                }

                is ValidateMsisdnState.ValidateMsisdnSuccess -> {
                    loading?.dismiss()
                    // Passes the name, email and msisdn from the success state on to the email
                    // verification-code screen.
                    navigation.navigateToVerificationCodeEmail(
                        msisdn.name,
                        msisdn.email,
                        msisdn.msisdn
                    )
                }

                is ValidateMsisdnState.RecoveryAccountRejected -> {
                    loading?.dismiss()
                    showSnackbarError(msisdn.description)
                }

                is ValidateMsisdnState.EmailDoesntMatch -> {
                    loading?.dismiss()
                    showSnackbarError(msisdn.description)
                }

                is ValidateMsisdnState.ConnectionFailed -> {
                    loading?.dismiss()
                    showConnectionLost()
                }

                is ValidateMsisdnState.Failed -> {
                    loading?.dismiss()
                    // A generic failure hides the form group and shows the retry layout configured
                    // in initializeView.
                    viewBinding.idLRetryData.visible()
                    viewBinding.cgLayout.gone()
                }

                else -> Unit
            }
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        viewModel.apply {
            when {
                // The connection sheet appears only when the device goes offline and the view
                // model's fragmentConnectionState is true; every other case is ignored.
                connectionState == ConnectionState.OFFLINE && fragmentConnectionState -> {
                    showConnectionLost()
                }

                else -> Unit
            }
        }
    }

    private fun showConnectionLost() {
        // Builds the sheet from the load-failed strings and the no-internet illustration; its
        // primary action body is empty.
        ConfirmSheet
            .build(
                requireContext(),
                getString(R.string.la_acc_recovery_confirmation_load_failed_label),
                getString(R.string.la_acc_recovery_confirmation_load_failed_desc),
                R.drawable.il_medium_inline_no_internet_access,
            )
            .setPrimaryAction(
                getString(R.string.la_acc_recovery_confirmation_load_failed_cta_action)
            ) {
            }
    }

    private fun validateButtonEnable() {
        with(viewBinding) {
            val phoneLength = inputPhone.text.length
            val email = inputEmail.text

            // The phone error is shown whenever the view has children and the text is at most 8
            // characters long, so 8 digits are flagged and 9 clear it.
            if (inputPhone.childCount != 0 && phoneLength <= LIMIT_INPUT_NUMBER) {
                inputPhone.showError(true)
                inputPhone.showErrorMessage(
                    getString(R.string.la_acc_recovery_main_phone_field_alert)
                )
            } else {
                inputPhone.showError(false)
            }

            // An empty email shows no error, yet the button stays disabled because the enable
            // check below still requires a valid email.
            if (email.isNotEmpty() && !email.checkValidEmail()) {
                inputEmail.showError(true)
                inputEmail.showErrorMessage(
                    getString(R.string.la_acc_recovery_main_email_field_alert)
                )
            } else {
                inputEmail.showError(false)
                inputEmail.clearErrorMessage()
            }

            // For example, a 10-digit phone with a valid email enables the button, while an
            // 8-digit phone or an invalid email keeps it disabled.
            btnNext.isEnabled = phoneLength > LIMIT_INPUT_NUMBER && email.checkValidEmail()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        requireActivity().hideKeyboard()

        // The confirmation is delayed by DELAY_FOR_HIDE_KEYBOARD (50 ms) so the keyboard is hidden
        // before it appears.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showBackConfirmations(requireContext(), requireActivity())
            },
            DELAY_FOR_HIDE_KEYBOARD,
        )
    }

    private fun showSnackbarError(desc: String) {
        // The snackbar is placed 80 units above the bottom edge, as passed to SnackBarError.
        SnackBarError(
            context = requireContext(),
            message = desc,
            marginBottom = 80
        ).showSnackbar()
    }

    companion object {
        /**
         * A phone length must exceed this value, so 9 characters is the shortest accepted input.
         */
        const val LIMIT_INPUT_NUMBER = 8
        const val MAX_LENGTH_VALUE = 13
        const val DELAY_FOR_HIDE_KEYBOARD = 50L
    }
}
