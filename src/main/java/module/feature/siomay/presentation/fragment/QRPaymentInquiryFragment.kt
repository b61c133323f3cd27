/*
 * Runs the inquiry and PIN confirmation steps of a QR payment inside the shared payment inquiry
 * flow. The QR model chosen earlier lives in the activity-scoped view model and is copied into
 * this fragment's own inquiry view model. The QR subtype then picks which inquiry request to send
 * and which analytics label to report. A successful transaction result closes the hosting
 * activity.
 */
package module.feature.siomay.presentation.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.feature.siomay.presentation.QRPaymentActivity
import module.feature.siomay.presentation.R
import module.feature.siomay.presentation.navigation.QRNavigation
import module.feature.siomay.presentation.viewmodel.QRPaymentActivityViewModel
import module.feature.siomay.presentation.viewmodel.QRPaymentInquiryViewModel
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment
import module.features.siomay.domain.model.Qr

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
class QRPaymentInquiryFragment : Hilt_QRPaymentInquiryFragment<QRNavigation>(),
    TransactionResultModule.Callback {

    private val qrViewModel: QRPaymentActivityViewModel by activityViewModels()

    override val inquiryViewModel: QRPaymentInquiryViewModel by viewModels()

    override fun initializeView() {
        // The copy happens before requestInquiry, so the inquiry view model already holds the
        // scanned QR when the request is built.
        inquiryViewModel.modelQr = qrViewModel.modelQr
        requestInquiry()
        super.initializeView()

        (activity as QRPaymentActivity).setAppbarTitle(getString(R.string.la_transaction_confirm_label))
    }

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(inquiryViewModel)

    override fun analyticOnConfirmed(vararg extraProperty: Pair<String, Any?>) {
        // The extraProperty values are not forwarded. The QR kind is sent as a one-element array,
        // and any type other than P2M or P2O, including P2P, is labelled QRIS.
        super.analyticOnConfirmed(
            "transaction_menu_details" to arrayOf(
                when (qrViewModel.modelQr) {
                    is Qr.P2M -> "P2M"
                    is Qr.P2O -> "P2O"
                    else -> "QRIS"
                }
            )
        )
    }

    override fun requestInquiry(voucherCode: String, isUseBonbal: Boolean, donationAmount: Int) {
        // P2P takes a donation amount and no voucher code, while the other types take a voucher.
        // Any other subtype, or a null model, sends no request.
        when (qrViewModel.modelQr) {
            is Qr.P2M -> inquiryViewModel.requestInquiryQRP2M(
                qrViewModel.getInquiryParamP2M(voucherCode, isUseBonbal)
            )
            is Qr.P2O -> inquiryViewModel.requestInquiryQRP2O(
                qrViewModel.getInquiryParamP2O(voucherCode, isUseBonbal)
            )
            is Qr.P2P -> inquiryViewModel.requestInquiryQRP2P(
                qrViewModel.getInquiryParamP2P(isUseBonbal, donationAmount)
            )
            is Qr.QRIS -> inquiryViewModel.requestInquiryQRIS(
                qrViewModel.getInquiryParamQRIS(voucherCode, isUseBonbal)
            )
            else -> Unit
        }
    }

    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmationQR(pin)
    }

    /**
     * Finishes the host activity only while the fragment is attached; if activity is null, nothing
     * happens.
     */
    override fun onSuccess() {
        activity?.finish()
    }
}
