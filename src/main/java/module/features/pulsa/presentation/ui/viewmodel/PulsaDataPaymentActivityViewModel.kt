/*
 * Holds the choices made across the pulsa/data purchase steps and turns them into the inquiry
 * request. getCurrentMenu loads the menu and replaces the default confirmPath and denomIdentifier
 * with the menu's values. The earlier steps fill selectedNumber, selectedIdentifier and
 * selectedDenomination, and getInquiryParam combines them with the menu. Both lateinit fields must
 * be set before getInquiryParam runs, or it throws.
 */
package module.features.pulsa.presentation.ui.viewmodel

import javax.inject.Inject

import module.common.core.domain.usecase.GetMSISDN
import module.feature.menu.domain.usecase.GetMenuById
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.router.PaymentFormType
import module.features.payment.presentation.viewmodel.BasePaymentActivityViewModel
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.libraries.datacore.usecase.DataResult

class PulsaDataPaymentActivityViewModel @Inject constructor(private val getMSISDN: GetMSISDN, private val getMenuById: GetMenuById) : BasePaymentActivityViewModel() {

    /**
     * Defaults used until getCurrentMenu succeeds; a failed load keeps them.
     */
    var denomIdentifier: List<String> = listOf("AIRTIME", "PACKAGE")
    var confirmPath: String = ""
    var selectedNumber: String = ""
    var origin: String = ""
    var phoneNumberSource: String = ""
    /**
     * Three steps in order: id input, denomination, inquiry.
     */
    override var menuStepper: List<PaymentFormType> = mutableListOf(
        PaymentFormType.InputId("", 0),
        PaymentFormType.Denom("", 0),
        PaymentFormType.Inquiry("", 0)
    )
    lateinit var selectedDenomination: TransactionDenomination.PulsaDataDenomination

    lateinit var selectedIdentifier : String

    fun getCurrentMenu(id : String) {
        // The id must be numeric, since toInt throws on a value such as "12a".
        getMenuById.invoke(id.toInt()) {
            when (this) {
                is DataResult.Success -> {
                    // The menu is posted for later delivery, while confirmPath and denomIdentifier
                    // below are updated at once.
                    currentMenu.postValue(result)
                    val pulsaData = result as Menu.PulsaData
                    confirmPath = pulsaData.confirmPath
                    denomIdentifier = pulsaData.denomIdentifier
                }
                else -> {}
            }
        }
    }

    fun getCurrentPhoneNumber() = getMSISDN.invoke()

    fun setSelfNumber() {
        selectedNumber = getCurrentPhoneNumber()
    }
    fun getInquiryParam(isUseBonbal: Boolean = false, voucherCode : String = "", menu: Menu.PulsaData, donationAmount: Int = 0): InquiryPulsaParam {
        // A non-empty voucherCode replaces the menu's promo codes with a one-item list, and an
        // empty one keeps menu.promoCode. The current MSISDN is passed as the origin.
        return toPulsaDataInquiryParam(menu, selectedNumber, selectedIdentifier, selectedDenomination, getMSISDN.invoke(), isUseBonbal, donationAmount, if(voucherCode.isEmpty()) menu.promoCode else listOf(voucherCode))
    }

    private fun toPulsaDataInquiryParam(pulsaData: Menu.PulsaData, selectedNumber : String, selectedIdentifier : String, selectedDenomination: TransactionDenomination.PulsaDataDenomination, origin: String, isUseBonbal: Boolean, donationAmount: Int, voucherCode: List<String>): InquiryPulsaParam {
        // The menu name and id each fill two positions of the constructor, so both appear twice
        // below.
        return InquiryPulsaParam(
            origin,
            selectedDenomination.shortCode,
            selectedIdentifier,
            selectedNumber,
            selectedDenomination.id,
            pulsaData.id.toString(),
            pulsaData.inquiryPath,
            pulsaData.name,
            pulsaData.name,
            pulsaData.id.toString(),
            isUseBonbal,
            donationAmount,
            voucherCode
        )
    }

}
