/*
 * Runs the gift card payment inquiry screen on top of the shared payment inquiry fragment. At
 * start it sets the toolbar title and asks the inquiry view model, which is scoped to this
 * fragment, for an inquiry. The parameters for that inquiry come from the gift card view model,
 * which is scoped to the activity. Once the binding is ready, it watches the inquiry state and
 * acts only on successful results, based on the transaction id. A confirmation with a PIN goes to
 * the same inquiry view model.
 */
package module.features.giftcard.presentation.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.confirmation.ui.ConfirmSheet
import module.features.giftcard.presentation.GiftCardActivity
import module.features.giftcard.presentation.R
import module.features.giftcard.presentation.router.GiftCardNavigation
import module.features.giftcard.presentation.viewmodel.GiftCardActivityViewModel
import module.features.giftcard.presentation.viewmodel.GiftCardInquiryViewModel
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment
import module.features.payment.presentation.databinding.FragmentPaymentInquiryBinding
import module.libraries.datacore.usecase.DataResult

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
class GiftCardInquiryFragment: Hilt_GiftCardInquiryFragment <GiftCardNavigation>(){
    /**
     * Scoped to the host activity, so every fragment there shares this instance, and it supplies
     * the inquiry parameters.
     */
    private val giftCardActivityViewModel by activityViewModels<GiftCardActivityViewModel>()
    override val inquiryViewModel: GiftCardInquiryViewModel by viewModels()

    /**
     * Only the inquiry view model is reported to the base class.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(inquiryViewModel)

    override fun initializeView() {
        setTitleBar()
        requestInquiry()
        super.initializeView()
    }

    override fun initializeView(binding: FragmentPaymentInquiryBinding) {
        super.initializeView(binding)
        setObseverable()
    }

    private fun setObseverable() {
        inquiryViewModel.inquiryState.observe(viewLifecycleOwner) { state ->
            if (state is DataResult.Success) {
                // The prefix check runs first, so an id with this prefix never reaches the
                // empty-id branch.
                if (state.result.transactionId.startsWith("GIFT_NON_LA")) {
                    ConfirmSheet.build(
                        requireContext(),
                        getString(R.string.la_giftcard_bottomsheet_notregistered_label),
                        getString(R.string.la_giftcard_bottomsheet_notregistered_desc),
                        R.drawable.il_medium_inline_account_verification
                    )
                        .setPrimaryAction(getString(R.string.la_giftcard_bottomsheet_notregistered_cont_label)) {
                            // Continue only clears the loading state, while the secondary action
                            // leaves the page.
                            this.dismissLoading()
                        }
                        .setSecondaryAction(getString(R.string.la_giftcard_bottomsheet_notregistered_dismiss_label)) {
                            navigation.popBackStack()
                        }
                } else if (state.result.transactionId.isEmpty()) {
                    // With an empty id, the page is popped first, then denomName is used as the
                    // snackbar message.
                    navigation.popBackStack()
                    this.showSnackBarError(state.result.denomName)
                }
            }
        }
    }

    /**
     * Casts the host to GiftCardActivity, so any other host activity makes this throw.
     */
    private fun setTitleBar() {
        (this.activity as GiftCardActivity).setUpToolbarTitle(getString(R.string.la_transaction_confirm_label))
    }

    override fun requestInquiry(
        voucherCode: String,
        isUseBonbal: Boolean,
        donationAmount: Int
    ) {
        // None of the three arguments is read, because the request is built from the
        // activity-scoped view model.
        inquiryViewModel.getGiftCardInquiry(giftCardActivityViewModel.createInquiryParam())
    }
    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmationGiftCard(pin)
    }
}
