/*
 * Verifies an OTP that binds a bank account to a channel, then acts on the result. The OTP
 * template's view model (viewModel) emits OtpState. On Success the digits, with the channel code
 * and account number from the arguments, become PerformBinding.Params, which are stored in param
 * and sent to otpViewModel. Its bindingOtpState then drives the loading overlay, an offline retry
 * sheet, the invalid-OTP message, an error sheet or navigation onward. The offline retry resends
 * the stored param, so it depends on an earlier Success.
 */
package module.features.bansos.presentation.ui

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerOtpFragment
import androidx.fragment.app.viewModels
import module.feature.loading.BlockLoading
import module.feature.otp.OtpState
import module.feature.otp.databinding.ViewTemplateOtpBinding
import module.features.bansos.domain.usecase.PerformBinding
import module.features.bansos.presentation.R
import module.features.bansos.presentation.router.BansosRouter
import module.features.bansos.presentation.state.BindingOTPState
import module.features.bansos.presentation.ui.custom.BansosErrorSheet
import module.features.bansos.presentation.utils.createOfflineDialog
import module.features.bansos.presentation.viewmodel.BindingOTPViewModel
import module.libraries.core.activity.hideKeyboard
import module.libraries.widget.utilities.gone

@AndroidEntryPoint(BaseCustomerOtpFragment::class)
class BindingOTPFragment(): Hilt_BindingOTPFragment<BansosRouter>() {

    /**
     * Puts both values into the arguments bundle, so the no-argument constructor can still be used
     * when the system rebuilds the fragment.
     */
    constructor(channelCode: String, bankAccountNumber: String) : this() {
        arguments = Bundle().apply {
            putString(ARG_CHANNEL_CODE, channelCode)
            putString(ARG_BANK_ACCOUNT_NUMBER, bankAccountNumber)
        }
    }

    // Kept in the arguments, so a fragment the system rebuilds after recreation has them too
    private val channelCode: String get() = arguments?.getString(ARG_CHANNEL_CODE).orEmpty()
    /**
     * A missing argument becomes an empty string through orEmpty, never null.
     */
    private val bankAccountNumber: String get() = arguments?.getString(ARG_BANK_ACCOUNT_NUMBER).orEmpty()

    internal val otpViewModel: BindingOTPViewModel by viewModels()
    /**
     * Assigned only in the OtpState.Success handler; the offline sheet's retry reads it, so
     * reading it before any Success throws UninitializedPropertyAccessException.
     */
    protected lateinit var param: PerformBinding.Params

    // Retries the last OTP validation when the offline sheet is confirmed
    private val dialogOffline: BansosErrorSheet by lazy {
        resources.createOfflineDialog(requireContext()) {
            otpViewModel.requestValidateOTP(param)
        }
    }

    /**
     * Lazy, because requireContext works only once the fragment is attached.
     */
    private val loading by lazy {
        BlockLoading(requireContext(), "Loading", false)
    }

    override fun initializeView(binding: ViewTemplateOtpBinding) {
        super.initializeView(binding)
        bindViewModel()
        // Runs before initObserver, so the template is reset and relabelled before any OtpState is
        // handled.
        initDefaultState()
        initObserver()
    }

    private fun initDefaultState() {
        viewModel.resetState()
        viewModel.setTitle(getString(R.string.la_bansos_verifyacc_appbar_label))
        viewModel.setMessage(getString(R.string.la_bansos_verifyacc_label))
        viewModel.setPhoneNumberTitle(otpViewModel.getMyMSISDN())
        // Hides the OTP action and the timer text, leaving only title, message and phone number
        // from getMyMSISDN.
        viewModel.showOtpAction(false)
        viewBinding.otpMessageTimer.gone()
    }

    private fun initObserver() {

        observe(viewModel.otpState) { state ->
            when (state) {
                is OtpState.Success -> {
                    this@BindingOTPFragment.requireActivity().hideKeyboard()
                    param =
                        PerformBinding.Params(
                            channelCode,
                            bankAccountNumber,
                            state.otp.joinToString(separator = "")
                        )
                    otpViewModel.requestValidateOTP(param)
                }
                else -> {}
            }
        }

        observe(otpViewModel.bindingOtpState) {
            // Inside this lambda, this is the emitted BindingOTPState, so title, desc and
            // correlationId below are read from the Error state.
            when (this) {
                is BindingOTPState.Success -> {
                    navigateSuccess()
                }
                is BindingOTPState.Invalid -> {
                    invalidOTP()
                }
                is BindingOTPState.Loading -> {
                    // Shown on Loading; each later branch dismisses it, directly or through its
                    // helper.
                    loading.show()
                }
                is BindingOTPState.Offline -> {
                    loading.dismiss()
                    dialogOffline.show()
                }
                is BindingOTPState.Error -> {
                    handleGeneralError(
                        title = title,
                        desc = desc,
                        image = R.drawable.il_bansos_general_error,
                        correlationId = correlationId
                    )
                }
            }
        }
    }

    /**
     * Dismisses loading, then builds an error sheet from the state's texts, the bansos error
     * drawable and the correlation id, with the retry label as its primary action.
     */
    private fun handleGeneralError(title: String, desc: String, image: Int, correlationId: String) {
        loading.dismiss()
        BansosErrorSheet.build(
            requireContext(),
            title,
            desc,
            image,
            correlationId
        ).setPrimaryAction(getString(R.string.la_bansos_bottomsheet_offline_retry_action))
    }

    private fun navigateSuccess() {
        loading.dismiss()
        val intent = Intent(requireContext(), BansosPreloadActivity::class.java)
        startActivity(intent)
        // Finishing the host activity keeps the OTP screen off the back stack after a successful
        // binding.
        requireActivity().finish()
    }

    private fun invalidOTP() {
        loading.dismiss()
        // Delegates to the base OTP fragment's invalid or expired message once the overlay is
        // gone.
        showInvalidOrExpiredOtp()
    }

    companion object {
        /**
         * Bundle keys, shared by the secondary constructor and the channelCode and
         * bankAccountNumber getters.
         */
        private const val ARG_CHANNEL_CODE = "binding_otp_channel_code"
        private const val ARG_BANK_ACCOUNT_NUMBER = "binding_otp_bank_account_number"
    }
}
