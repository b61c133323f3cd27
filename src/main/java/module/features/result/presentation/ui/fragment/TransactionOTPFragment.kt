/*
 * Validates a transaction OTP in two stages. The OTP template's viewModel reports a completed
 * code, and this fragment forwards it to OtpTransactionViewModel together with the type code and
 * id of the activity-shared confirmation result. The validation state that comes back then shows
 * an error, an invalid-code message or a limit block, or moves on to the pending screen.
 * initializeView binds the view model before resetting defaults and only then starts observing, so
 * observers see the freshly reset state.
 */
package module.features.result.presentation.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerOtpFragment
import module.feature.otp.OtpState
import module.feature.otp.databinding.ViewTemplateOtpBinding
import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState
import module.features.result.presentation.R
import module.features.result.presentation.ui.activity.TransactionResultActivity
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.viewmodel.OtpTransactionViewModel
import module.features.result.presentation.viewmodel.TransactionSuccessViewModel
import module.libraries.core.activity.hideKeyboard
import module.libraries.widget.utilities.gone

@AndroidEntryPoint(BaseCustomerOtpFragment::class)
class TransactionOTPFragment : Hilt_TransactionOTPFragment<TransactionResultNavigation>() {
    private val otpViewModel: OtpTransactionViewModel by viewModels()
    private val sharedViewModel: TransactionSuccessViewModel by activityViewModels()

    override fun initializeView(binding: ViewTemplateOtpBinding) {
        super.initializeView(binding)
        bindViewModel()
        initDefaultState()
        initObserver()
    }

    /**
     * The template state is reset on every view creation, so codes or messages from an earlier
     * visit do not show. The OTP action and the countdown timer are hidden.
     */
    private fun initDefaultState() {
        viewModel.resetState()
        viewModel.setTitle(getString(R.string.la_transactionresult_otp_appbar_label))
        viewModel.setMessage(getString(R.string.la_transactionresult_otp_otpsent_label))
        viewModel.setPhoneNumberTitle(otpViewModel.getMyMSISDN())
        viewModel.showOtpAction(false)
        viewBinding.otpMessageTimer.gone()
    }

    private fun initObserver() {
        observe(viewModel.otpState) {
            when (it) {
                is OtpState.Success -> {
                    requireActivity().hideKeyboard()
                    // If the shared confirmation result has no value, the entered code is dropped
                    // and no validation request is sent.
                    sharedViewModel.confirmationResult.value?.run {
                        this.let { r ->
                            otpViewModel.requestValidateOTP(
                                OTPTransactionParam(
                                    transactionType = r.transactionType.code,
                                    otp = it.otp.joinToString(""),
                                    transactionId = r.transactionId
                                )
                            )
                        }
                    }
                }
                else -> {}
            }
        }
        observe(otpViewModel.otpState) {
            when (it) {
                is OTPTransactionState.OTPError -> showErrorOTP(it.message)
                is OTPTransactionState.OTPSuccess -> navigateSuccess()
                is OTPTransactionState.OTPInvalid -> invalidOTP()
                is OTPTransactionState.OTPLimit -> showLimitOTP(it.message)
            }
        }
    }

    private fun showErrorOTP(message: String) {
        setErrorMessage(message)
    }

    private fun navigateSuccess() {
        // A valid OTP leads to the pending screen, where the transaction outcome is still awaited.
        navigation.navigatePending()
    }

    private fun invalidOTP() {
        showInvalidOrExpiredOtp()
    }

    /**
     * A reached OTP limit is shown by the host activity's blocking failure view rather than inside
     * the OTP form.
     */
    private fun showLimitOTP(message: String) {
        (activity as TransactionResultActivity).showBlockingFailed(message)
    }
}
