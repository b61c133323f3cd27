/*
 * Drives the generic payment flow: it loads a menu by id, turns it into a list of payment steps
 * and starts the flow. A direct menu yields steps for its templates followed by a confirmation
 * inquiry step, a web view menu yields a single web view step, and a deeplink yields only the
 * inquiry step. Each path replaces menuStepper before calling start. Input gathered during the
 * flow sits in menuParam and is read back by getInquiryParam. That method combines it with
 * menuParentId, which getMenuById stores, to build the inquiry request.
 */
package module.features.generic.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetString
import module.feature.menu.domain.usecase.GetMenuById
import module.features.generic.domain.model.InquiryGenericParam
import module.features.generic.presentation.R
import module.features.generic.presentation.data.MenuParam
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.Template
import module.features.payment.domain.model.KeyValue
import module.features.payment.presentation.router.PaymentFormType
import module.features.payment.presentation.viewmodel.BasePaymentActivityViewModel
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.transform

class GenericPaymentActivityViewModel @Inject constructor(
    private val getMenuById: GetMenuById,
    private val getMSISDN: GetMSISDN,
    private val getString: GetString
) : BasePaymentActivityViewModel() {
    /**
     * Set only by toInquiryDeeplink; nothing in this class sets it back to false.
     */
    var fromDeeplink = false
    /**
     * Holds the components of a dynamic field template, written while templates are mapped to
     * steps.
     */
    val dynamicForm = MutableLiveData<List<DynamicFieldComponent>>()
    val currentTemplate = MutableLiveData<List<Template>>()

    val menuParam = MenuParam()
    var menuParentId: String = ""
    var selectedMenuTitle: String = ""

    /**
     * A null template list gives null, but an index past the end of the list throws.
     */
    fun getCurrentTemplate(): Template? = currentTemplate.value?.get(index)
    var payload: String = ""

    override var menuStepper: List<PaymentFormType> = mutableListOf()

    /**
     * Publishes the current step type through menuStart and returns that same LiveData; every
     * caller here invokes it right after replacing menuStepper.
     */
    private fun start(): LiveData<PaymentFormType> =
        menuStart.apply { value = getCurrentType() }

    fun getInquiryParam(
        isUseBonbal: Boolean = false,
        voucherCode: String = "",
        directMenu: Menu.Direct,
        donationAmount: Int
    ): InquiryGenericParam {
        val customerNumber = getMSISDN()
        // Falls back to the "customerNumber" key value when no transaction id is set
        val transactionId =
            if (menuParam.transactionId.value.isNullOrEmpty().not())
                // The elvis fallback is only a null guard, as the condition already proved the
                // value non-empty; for example, with an empty transaction id and a customerNumber
                // key value of "123", the id becomes "123".
                menuParam.transactionId.value ?: ""
            else menuParam.keyValues?.find { it.key == "customerNumber" }?.value.orEmpty()

        // A non-empty voucher code replaces the menu's promo codes with that single code;
        // otherwise the menu's promoCode list is sent.
        return directMenu.toInquiryParam(
            customerNumber,
            menuParam.selectedAmount,
            menuParam.selectedDenomId,
            keyValues = menuParam.keyValues,
            parentMenuId = menuParentId,
            transactionId = transactionId,
            isUseBonbal = isUseBonbal,
            donationAmount,
            voucherCode = if (voucherCode.isNotEmpty()) listOf(
                voucherCode
            ) else directMenu.promoCode
        )
    }

    /**
     * Removes the first slash wherever it sits in inquiryPath, so "/inquiry/x" becomes
     * "inquiry/x". It passes the menu name twice, turns a null keyValues into an empty list and
     * fixes the last two fields as empty strings.
     */
    fun Menu.Direct.toInquiryParam(
        customerNumber: String,
        amount: Double,
        denomId: String,
        keyValues: List<KeyValue>?,
        parentMenuId: String,
        transactionId: String,
        isUseBonbal: Boolean,
        donationAmount: Int,
        voucherCode: List<String>
    ) = InquiryGenericParam(
        customerNumber,
        this.denomIdentifier,
        this.inquiryPath.replaceFirst("/", ""),
        transactionId,
        amount,
        denomId,
        this.id.toString(),
        this.name,
        this.name,
        this.imageUrl,
        parentMenuId,
        isUseBonbal,
        donationAmount,
        voucherCode,
        keyValues.orEmpty(),
        "",
        ""
    )

    /**
     * menuId has to be a decimal integer string, since toInt throws otherwise; any result other
     * than success is ignored.
     */
    fun getMenuById(menuId: String, menuParentId: String) {
        this.menuParentId = menuParentId
        getMenuById(menuId.toInt()) {
            if (this is DataResult.Success) {
                val menu = result
                // postValue queues this update for the main thread, while currentMenu is set at
                // once.
                menuParam.selectedMenu.postValue(menu)
                currentMenu.value = menu
                when (menu) {
                    is Menu.Direct -> {
                        currentTemplate.value = menu.template
                        // For a direct menu with Denom and Amount templates, the steps become the
                        // mapped template steps followed by Inquiry; menuStepper is filled before
                        // start so the first step can be published.
                        menuStepper = mutableListOf<PaymentFormType>().apply {
                            // Runs after currentTemplate is set and can overwrite dynamicForm as a
                            // side effect.
                            addAll(mapTemplateToForm(menu.template))
                            add(
                                PaymentFormType.Inquiry(
                                    getString("la_transaction_confirm_label"),
                                    R.id.transaction_inquiry_fragment
                                )
                            )
                        }
                        start()
                    }
                    is Menu.WebView -> navigateToWebView(menu)
                    else -> {

                    }
                }
            }
        }
    }

    fun toInquiryDeeplink() {
        fromDeeplink = true
        // Replaces any earlier steps with the inquiry step alone, so no template input is
        // collected.
        menuStepper = mutableListOf<PaymentFormType>().apply {
            add(
                PaymentFormType.Inquiry(
                    getString("la_transaction_confirm_label"),
                    R.id.transaction_inquiry_fragment
                )
            )
        }
        start()
    }

    private fun navigateToWebView(menu: Menu.WebView) {
        menuStepper = mutableListOf<PaymentFormType>().apply {
            add(
                PaymentFormType.WebView(
                    menu.name,
                    menu.url,
                    R.id.transaction_webview_fragment
                )
            )
        }
        start()
    }

    /**
     * Denom, Amount and FieldID steps take selectedMenuTitle as it stands at mapping time, while a
     * dynamic field step uses the template's own title.
     */
    private fun mapTemplateToForm(templates: List<Template>): List<PaymentFormType> = templates.transform {
        when (it) {
            is Template.Denom -> PaymentFormType.Denom(
                selectedMenuTitle,
                R.id.transaction_denom_fragment
            )
            is Template.Amount -> PaymentFormType.Amount(
                selectedMenuTitle,
                R.id.generic_amount_fragment
            )
            is Template.FieldID -> PaymentFormType.InputIdScanner(
                selectedMenuTitle,
                R.id.generic_transaction_ID_with_scanner_fragment
            )
            is Template.DynamicField -> {
                // Writes the components during mapping, so dynamicForm changes each time a direct
                // menu's templates are mapped.
                dynamicForm.value = it.listComponents
                PaymentFormType.DynamicForm(
                    it.title,
                    R.id.transaction_dynamic_form_fragment
                )
            }
        }
    }

    /**
     * Returns a fixed relative path with no leading slash.
     */
    fun getSBLinkPathConfirm(): String = CONFIRM_PATH_SB_LINK

    companion object {
        private const val CONFIRM_PATH_SB_LINK = "sb/confirm"
    }
}
