/*
 * Runs the inquiry and confirmation steps of a pulsa or data payment by plugging telco-specific
 * behavior into a shared payment inquiry base. The selected menu, identifier and confirm path come
 * from an activity-scoped view model shared across the flow. Requests go through this fragment's
 * own inquiry view model. A banner click first fetches a URL, and the page opens once that URL
 * arrives.
 */
package module.features.pulsa.presentation.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment
import module.features.pulsa.presentation.ui.router.PulsaDataNavigation
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataInquiryViewModel
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel
import timber.log.Timber

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
class PulsaDataInquiryFragment:
    Hilt_PulsaDataInquiryFragment<PulsaDataNavigation>() {

    /**
     * Activity-scoped, so the selection state is shared with other screens of the same activity
     * and outlives this fragment.
     */
    private val pulsaDataViewModel: PulsaDataPaymentActivityViewModel by activityViewModels()
    override val inquiryViewModel: PulsaDataInquiryViewModel by viewModels()

    override fun initializeView() {
        // Called with the base class's default arguments, and before the base view setup runs.
        requestInquiry()
        observeBannerBnpl()
        super.initializeView()
    }

    private fun observeBannerBnpl() {
        observe(inquiryViewModel.clickBanner) {
            inquiryViewModel.getWebViewUrl()
        }

        observe(inquiryViewModel.clickUrlBanner) {
            openWebBnpl(it)
        }
    }

    // The incoming extra properties are replaced by the telco-specific ones.
    override fun analyticOnConfirmed(vararg extraProperty: Pair<String, Any?>) {
        // Example: an identifier of "PACKAGE" gives "DATA"; any other value, null included, gives
        // "PULSA".
        val section = if (pulsaDataViewModel.selectedIdentifier == "PACKAGE")
            "DATA" else "PULSA"

        // With no current menu this sends an empty name, still wrapped in a one-element array.
        val menuName = pulsaDataViewModel.currentMenu.value?.name.orEmpty()

        super.analyticOnConfirmed(
            "telco_topup_type" to section, "transaction_menu_details" to arrayOf(menuName)
        )
    }

    override fun requestInquiry(
        voucherCode: String,
        isUseBonbal: Boolean,
        donationAmount: Int
    ) {
        pulsaDataViewModel.requireCurrentMenu {
            // The cast throws if the current menu is not a Menu.PulsaData.
            inquiryViewModel.requestInquiryPulsaData(
                param = pulsaDataViewModel.getInquiryParam(
                    isUseBonbal = isUseBonbal,
                    voucherCode = voucherCode,
                    menu = it as Menu.PulsaData,
                    donationAmount = donationAmount
                )
            )
        }
    }

    override val viewModels: List<BaseCustomerViewModel> get() =
        listOf(inquiryViewModel)

    override fun onSuccess() {
        super.onSuccess()
        // Closes the whole hosting activity after the base success handling.
        activity?.finish()
        Timber.tag("finish_affinity").d("Payment - pulsa data inquiry finish")

    }

    override fun onBackStack() {
        // Steps the shared flow back before the base back handling.
        pulsaDataViewModel.back()
        super.onBackStack()
    }

    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmationPulsaData(
            pin = pin,
            type = pulsaDataViewModel.selectedIdentifier,
            confirmPath = pulsaDataViewModel.confirmPath
        )
    }
}
