/*
 * Runs the inquiry and PIN confirmation steps of a person-to-person payment on a shared payment
 * inquiry screen. The activity-scoped P2P view model holds the current menu and the isTransferBank
 * flag, and that flag picks the bank or account variant of every request. The inquiry parameters
 * are built from that menu and sent through the fragment's own inquiry view model, and the PIN
 * then goes to the matching confirmation call.
 */
package module.features.p2p.presentation.ui.inquiry.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.features.menu.domain.model.Menu
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.p2p.presentation.viewmodel.P2PPaymentInquiryViewModel
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
class P2PPaymentInquiryFragment :
    Hilt_P2PPaymentInquiryFragment<P2PPaymentNavigation>(), TransactionResultModule.Callback {

    private val p2pViewModel by activityViewModels<P2PPaymentActivityViewModel>()

    override val inquiryViewModel by viewModels<P2PPaymentInquiryViewModel>()

    /**
     * Sends only the current menu's name, wrapped in an array; an empty string is sent when no
     * menu is set.
     */
    override fun analyticOnConfirmed(vararg extraProperty: Pair<String, Any?>) {
        super.analyticOnConfirmed(
            "transaction_menu_details" to arrayOf(p2pViewModel.currentMenu.value?.name ?: "")
        )
    }

    override fun initializeView() {
        requestInquiry()
        super.initializeView()
    }

    /**
     * Lists only the fragment-scoped inquiry view model, not the shared activity view model.
     */
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(
        inquiryViewModel
    )

    override fun onSuccess() {
        // Closing the activity ends the whole P2P flow; if the fragment is detached, activity is
        // null and nothing happens.
        activity?.finish()
    }

    override fun requestInquiry(voucherCode: String, isUseBonbal: Boolean, donationAmount: Int) {
        p2pViewModel.requireCurrentMenu {
            // The current menu must be a Menu.P2P, or the cast throws ClassCastException.
            requestInquiryP2P(getInquiryParam(it as Menu.P2P, isUseBonbal, donationAmount))
        }
    }

    private fun requestInquiryP2P(inquiryP2PParam: InquiryP2PParam) {
        // Uses the same isTransferBank branch as getInquiryParam, so bank parameters only reach
        // the bank inquiry.
        when (p2pViewModel.isTransferBank) {
            true -> inquiryViewModel.requestInquiryP2PBank(inquiryP2PParam)
            false -> inquiryViewModel.requestInquiryP2PAccount(inquiryP2PParam)
        }
    }

    override fun showSnackBarError(message: String, margin: Int) {
        Snackbar(requireContext(), AbstractSnackbar.Content(
            message,
            R.drawable.il_medium_graphicon_failed,
            AbstractSnackbar.State.ERROR
        )).showSnackbar()
    }

    private fun getInquiryParam(menu: Menu.P2P, isUseBonbal: Boolean, donationAmount: Int): InquiryP2PParam {
        return when (p2pViewModel.isTransferBank) {
            true -> p2pViewModel.getInquiryParamBank(menu, isUseBonbal, donationAmount)
            false -> p2pViewModel.getInquiryParamAccount(menu, isUseBonbal, donationAmount)
        }
    }

    override fun requestConfirmation(pin: Pin) {
        // Reads isTransferBank again, so the confirmation follows the same bank or account branch
        // as the inquiry.
        when (p2pViewModel.isTransferBank) {
            true -> inquiryViewModel.requestConfirmationBank(pin)
            false -> inquiryViewModel.requestConfirmationAccount(pin)
        }
    }
}
