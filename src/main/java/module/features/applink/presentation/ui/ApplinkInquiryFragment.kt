/*
 * Shows the payment inquiry screen for an applink by reusing the base payment inquiry fragment.
 * The inquiry request is built from query data held by the hosting ApplinkPaymentActivity. When
 * the inquiry arrives, the fragment picks a default payment method. On most failures it shows an
 * error state whose button retries the request. Confirmation forwards the PIN to the view model.
 */
package module.features.applink.presentation.ui

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.applink.presentation.viewmodel.ApplinkInquiryViewModel
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.databinding.FragmentPaymentInquiryBinding
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.withNotNull
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
internal class ApplinkInquiryFragment :
    Hilt_ApplinkInquiryFragment<PaymentNavigation>() {

    override val inquiryViewModel: ApplinkInquiryViewModel by viewModels()

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf<BaseCustomerViewModel>(inquiryViewModel)

    /**
     * Assumes the host is ApplinkPaymentActivity, and the cast fails if it is not. The value is
     * computed once, so when the activity data is null every inquiry request is skipped.
     */
    private val queryData by lazy {
        (activity as ApplinkPaymentActivity).data?.queryData
    }

    /**
     * The inquiry is requested and its state observed before the base class runs its own view
     * setup.
     */
    override fun initializeView() {
        requestInquiry()
        setUpInquiry()

        super.initializeView()
    }

    override fun initializeView(binding: FragmentPaymentInquiryBinding) {
        super.initializeView(binding)
        (activity as ApplinkPaymentActivity).setToolbarTitle(
            getString(module.features.applink.presentation.R.string.la_transaction_confirm_label)
        )
    }

    /**
     * Any extra properties passed in are dropped in favour of the partner id and the APPLINK menu
     * tag. Nothing is sent while the inquiry value is still null.
     */
    override fun analyticOnConfirmed(vararg extraProperty: Pair<String, Any?>) {
        withNotNull(inquiryViewModel.inquiry.value) {
            super.analyticOnConfirmed(
                "partner_id" to it.partnerId,
                "transaction_menu_details" to arrayOf("APPLINK")
            )
        }
    }

    private fun setUpInquiry() {
        inquiryViewModel.inquiryState.observe {
            when (it) {
                is DataResult.Success -> {
                    viewBinding.emptyState.gone()
                    // Defaults to the first returned payment method, or to PAYMENT_METHOD_INIT
                    // when the list is empty.
                    inquiryViewModel.selectedPaymentMethod.value =
                        if (it.result.paymentMethod.isNotEmpty()) {
                            it.result.paymentMethod[0]
                        } else PAYMENT_METHOD_INIT
                }

                is DataResult.Failure -> {
                    when (it.errorCode) {
                        // A 502 failure leaves the screen unchanged, with no error state shown.
                        502 -> {
                            //noop
                        }

                        else -> {
                            handleErrorInquiry()
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun handleErrorInquiry() {
        viewBinding.emptyState.visible()

        viewBinding.emptyState.setTitle(getString(module.features.applink.presentation.R.string.la_transactionresult_emptystate_error_label))

        viewBinding.emptyState.setDescription(
            getString(module.features.applink.presentation.R.string.la_transactionresult_emptystate_error_desc)
        )

        viewBinding.emptyState.setImage(
            module.features.applink.presentation.R.drawable.la_transactionresult_emptystate_error_il_medium_inline
        )

        viewBinding.emptyState.setActionPrimary(
            getString(module.features.applink.presentation.R.string.la_transactionresult_emptystate_error_action)
        ) {
            // Retrying hides the error state first, so a fresh failure shows it again through the
            // observer.
            viewBinding.emptyState.gone()
            requestInquiry()
        }
    }

    override fun requestInquiry(
        voucherCode: String,
        isUseBonbal: Boolean,
        donationAmount: Int
    ) {
        // The voucher code and bonus flag go into the applink parameters, built from the lazily
        // read query data.
        queryData?.let {
            inquiryViewModel.requestInquiryApplink(
                inquiryViewModel.getInquiryApplinkParam(
                    queryData = it,
                    voucherCode = voucherCode,
                    isUseBonbal = isUseBonbal
                )
            )
        }
    }

    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmationApplink(pin)
    }
}
