/*
 * Drives the cardless withdrawal inquiry and PIN confirmation screen on top of the shared payment
 * inquiry base. The denomination picked earlier is read from the activity-scoped view model, and
 * both inquiry and confirmation hand it to CardLessInquiryViewModel. Confirmation results come
 * back as CardLessConfirmState: success closes the PIN sheet, stores the token in the activity
 * view model and routes to the token screen, while lock and wrong PIN go to the base class
 * handlers.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.inquiry

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.presentation.CardLessActivityViewModel
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
class CardLessInquiryFragment : Hilt_CardLessInquiryFragment<CardLessRouter>() {

    override val inquiryViewModel: CardLessInquiryViewModel by viewModels()
    private val activityViewModel: CardLessActivityViewModel by activityViewModels()
    /**
     * This is resolved on first use. A null selection throws "Denom Not Selected", and a
     * denomination of another subtype fails the cast.
     */
    private val denom by lazy {
        activityViewModel.selectedDenom.value as TransactionDenomination.CardlessDenomination? ?: throw Exception("Denom Not Selected")
    }

    override val viewModels: List<CardLessInquiryViewModel> get() = listOf(inquiryViewModel)

    /** The success state already acted on, so a re-delivered value is not handled twice. */
    private var handledSuccess: CardLessConfirmState.Success? = null

    override fun initializeView() {
        super.initializeView()

        requestInquiry()
        observe(inquiryViewModel.cardLessToken) {
            when (this) {
                is CardLessConfirmState.Success -> {
                    if (this === handledSuccess) return@observe
                    handledSuccess = this
                    pinFragment.closeFragment()
                    // The token is stored in the activity view model so that the token screen
                    // reached next can read it.
                    activityViewModel.cardLessToken.value = token
                    router.navigateToTokenView()
                }
                is CardLessConfirmState.Lock -> {
                    pinFragment.closeFragment()
                    lockedAccount()
                }
                is CardLessConfirmState.WrongPin -> {
                    wrongPin(message, currentTrxType)
                }
            }
        }
    }

    /**
     * The voucher, bonus-balance and donation arguments are ignored, and only the selected
     * denomination is sent.
     */
    override fun requestInquiry(voucherCode: String, isUseBonbal: Boolean, donationAmount: Int) {
        inquiryViewModel.requestInquiry(denom)
    }

    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmation(denom, pin)
    }
}
