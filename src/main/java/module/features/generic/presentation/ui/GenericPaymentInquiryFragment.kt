/*
 * Runs the inquiry and confirmation step of a generic payment. The activity-scoped
 * GenericPaymentActivityViewModel holds the menu and deeplink state. The fragment-scoped
 * GenericPaymentInquiryViewModel sends the requests. On setup, an inquiry is sent either from the
 * deeplink payload or from the current direct menu. Confirmation later goes to a path taken from
 * that same source.
 */
package module.features.generic.presentation.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.generic.presentation.viewmodel.GenericPaymentInquiryViewModel
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
class GenericPaymentInquiryFragment :
    Hilt_GenericPaymentInquiryFragment<GenericPaymentNavigation>() {

    private val genericPaymentViewModel by activityViewModels<GenericPaymentActivityViewModel>()

    override val inquiryViewModel by viewModels<GenericPaymentInquiryViewModel>(
        ownerProducer = { this },
    )

    override fun analyticOnConfirmed(
        vararg extraProperty: Pair<String, Any?>
    ) {
        val menu = genericPaymentViewModel.currentMenu.value
        // The caller's extra properties are not forwarded; only the menu name is sent, or an empty
        // string when no menu is set.
        super.analyticOnConfirmed(extraProperty = *arrayOf("transaction_menu_details" to arrayOf(menu?.name ?: "")))
    }

    override fun initializeView() {
        observeBannerBnpl()
        // The deeplink flag picks the inquiry route, and the request is sent before the base setup
        // runs.
        if (genericPaymentViewModel.fromDeeplink)
            requestInquiryDeeplink(genericPaymentViewModel.payload)
        else
            requestInquiry()
        super.initializeView()
    }

    private fun observeBannerBnpl() {
        // A banner click only asks for the web URL; the URL comes back through clickUrlBanner,
        // which opens it.
        observe(inquiryViewModel.clickBanner) {
            inquiryViewModel.getWebViewUrl()
        }
        observe(inquiryViewModel.clickUrlBanner) { urlBannerWebView ->
            openWebBnpl(urlBannerWebView)
        }
    }

    /**
     * This is recomputed on each access. Outside a deeplink, it casts the selected menu to
     * Menu.Direct and removes only the first slash, so "/pay/confirm" becomes "pay/confirm".
     */
    private val directMenu: String
        get() = if (genericPaymentViewModel.fromDeeplink) {
            genericPaymentViewModel.getSBLinkPathConfirm()
        } else {
            (genericPaymentViewModel.menuParam.selectedMenu.value as Menu.Direct).confirmPath.replaceFirst("/", "")
        }

    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmationGeneric(
            pin = pin,
            directMenu
        )
    }

    override fun requestConfirmationWithCVV(
        pin: Pin,
        cvv: String,
    ) {
        // The base handling runs before the generic confirmation is sent with the CVV.
        super.requestConfirmationWithCVV(pin, cvv)
        inquiryViewModel.requestConfirmationGeneric(
            pin = pin,
            directMenu,
            cvv = cvv
        )
    }

    override fun requestInquiry(
        voucherCode: String,
        isUseBonbal: Boolean,
        donationAmount: Int,
    ) {
        // The inquiry parameters are built inside the callback from the menu it supplies, which is
        // cast to Menu.Direct.
        genericPaymentViewModel.requireCurrentMenu { menu ->
            val inquiryParam =
                genericPaymentViewModel.getInquiryParam(
                    isUseBonbal,
                    voucherCode,
                    menu as Menu.Direct, donationAmount
                )
            inquiryViewModel.requestInquiryGeneric(inquiryParam)
        }
    }

    private fun requestInquiryDeeplink(payload: String) {
        inquiryViewModel.requestInquirySBLink(payload)
    }

    /**
     * Only the inquiry view model is listed here; the activity view model is left out.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(inquiryViewModel)
}
