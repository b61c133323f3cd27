/*
 * Holds the state of a multi-step peer-to-peer transfer, to either a phone-number account or a
 * bank account, and turns that state into an inquiry request. Screens write the amount, note,
 * phone number, bank and destination here. They then call getInquiryParamAccount or
 * getInquiryParamBank, which read that state along with the user's own MSISDN. Menu lookups
 * publish into the inherited currentMenu, and fetchBankList fills both the bank list and its
 * selection cells.
 */
package module.features.p2p.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetString
import module.feature.menu.domain.usecase.GetMenuById
import module.feature.menu.domain.usecase.SearchMenuByName
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.usecase.GetUserDataLocal
import module.features.menu.domain.model.Menu
import module.features.p2p.domain.model.Bank
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.p2p.domain.model.ACCOUNT_INIT
import module.features.p2p.domain.usecase.GetBankList
import module.features.p2p.presentation.R
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.features.payment.presentation.router.PaymentFormType
import module.features.payment.presentation.viewmodel.BasePaymentActivityViewModel
import module.libraries.datacore.usecase.DataResult
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class P2PPaymentActivityViewModel @Inject constructor(
    private val getString: GetString,
    private val getMenuById: GetMenuById,
    private val getMSISDN: GetMSISDN,
    private val getBankList: GetBankList,
    private val searchMenuByName: SearchMenuByName,
    private val getUserDataLocal: GetUserDataLocal,
    private val setPurchaseInsiderProduct: SetPurchaseInsiderProduct,
) : BasePaymentActivityViewModel() {
    /**
     * The inquiry builders and getSubtitleAmount read these fields when they are called, so the
     * screens must set them first.
     */
    var amount = 0.0
    var isFixedAmount = false
    var isTransferBank = false
    var p2pPaymentMethod = ""
    var accountData = ACCOUNT_INIT
    var phoneNumber = ""
    var note = ""
    /**
     * The list is built once at construction, while isTransferBank still holds false, so
     * getFirstStep returns the fragment_input_id step. Setting isTransferBank later does not
     * rebuild this list.
     */
    override var menuStepper: List<PaymentFormType> = mutableListOf(
        getFirstStep(),
        PaymentFormType.Amount(getString("la_p2p_home_sendmoney_label"), R.id.fragment_amount),
        PaymentFormType.Inquiry(getString("la_transaction_confirm_label"), R.id.fragment_inquiry)
    )
    private val _bankList: MutableLiveData<List<Bank>> = MutableLiveData()
    val bankList: LiveData<List<Bank>> = _bankList

    private val _selectedBank: MutableLiveData<Bank> = MutableLiveData()
    val selectedBank: LiveData<Bank> = _selectedBank
    /**
     * The cells are mapped from the same result as bankList, so each index matches the same Bank.
     */
    val bankSelectionItem = MutableLiveData<MutableList<SelectionItem<CellItem.ImageUrl>>>()

    private val _destinationBank: MutableLiveData<String> = MutableLiveData()
    val destinationBank: LiveData<String> = _destinationBank

    fun getCurrentMenu(id: Int) {
        // Only a success is published, and the callback receives the result as its receiver.
        // currentMenu, declared in the base class, is cast to MutableLiveData before it is set,
        // and that cast throws if the object is of another type.
        getMenuById.invoke(id) {
            if (this is DataResult.Success) {
                (currentMenu as MutableLiveData<Menu>).value = this.result
            }
        }
    }

    fun searchMenu(menuName: String) {
        searchMenuByName.invoke(menuName) {
            if (this is DataResult.Success) {
                (currentMenu as MutableLiveData<Menu>).value = this.result
            }
        }
    }

    private fun getFirstStep(): PaymentFormType {
        if (isTransferBank) {
            return PaymentFormType.InputId(
                getString("la_p2p_home_sendmoney_label"),
                R.id.fragment_bank_input_number
            )
        } else {
            return PaymentFormType.InputId(
                getString("la_p2p_home_sendmoney_label"),
                R.id.fragment_input_id
            )
        }
    }

    fun getInquiryParamAccount(menu: Menu.P2P, isUseBonbal: Boolean, donationAmount: Int): InquiryP2PParam {
        // The phoneNumber, amount and note fields are used as they stand, and getMSISDN supplies
        // the sender's own number.
        return menu.toInquiryParamAccount(getMSISDN.invoke(), phoneNumber, amount, note, isUseBonbal, donationAmount)
    }

    fun fetchBankList() {
        getBankList.invoke {
            // Loading and failure results are ignored, so any earlier list stays in place. On
            // success, each bank becomes a cell with its name, image URL and a placeholder
            // drawable.
            if (it is DataResult.Success) {
                _bankList.value = it.result
                bankSelectionItem.value = it.result.map { bank ->
                    SelectionItem(
                        CellItem.ImageUrl(
                            bank.bankName,
                            bank.imageUrl,
                            R.drawable.la_p2p_bank_placeholder_il_medium_graphicon
                        )
                    )
                }.toMutableList()
            }
        }
    }

    fun getUserType(): ServiceType {
        return getUserDataLocal.invoke().serviceType
    }

    fun setSelectedBank(bank: Bank) {
        _selectedBank.value = bank
    }

    fun setDestinationBank(destination: String) {
        _destinationBank.value = destination
    }

    fun getInquiryParamBank(menu: Menu.P2P, isUseBonbal: Boolean, donationAmount: Int): InquiryP2PParam {
        // Empty strings are sent when no destination or bank has been set yet.
        return menu.toInquiryParamBank(
            getMSISDN.invoke(),
            destinationBank.value ?: "",
            amount,
            note,
            selectedBank.value?.codeNumber ?: "",
            selectedBank.value?.bankName ?: "",
            isUseBonbal,
            donationAmount)
    }

    fun getSubtitleAmount(): String {
        // The bank name and destination are joined with a space, so bank name Bank A and
        // destination 123 give "Bank A 123". An unset value is interpolated as the text null.
        return if (isTransferBank) {
            val selectedBank = selectedBank.value
            "${selectedBank?.bankName} ${destinationBank.value}"
        } else {
            accountData.name
        }
    }

    fun Menu.P2P.toInquiryParamAccount(
        myNumber: String,
        phoneNumber: String,
        amount: Double,
        note: String,
        isUseBonbal: Boolean,
        donationAmount: Int
    ): InquiryP2PParam {
        // The own number fills both the first and third positions. The request is tagged with
        // parent menu P2P, carries no bank code or name, and reuses the menu name as the English
        // name.
        return InquiryP2PParam(
            myNumber,
            phoneNumber,
            myNumber,
            amount,
            note,
            parentMenuId = "P2P",
            imageUrl = this.imageUrl,
            menuName = this.name,
            menuId = this.id.toString(),
            menuNameEn = this.name,
            bankCode = "",
            bankName = "",
            isUseBonbal = isUseBonbal,
            donationAmount = donationAmount
        )
    }

    fun Menu.P2P.toInquiryParamBank(
        myNumber: String,
        destination: String,
        amount: Double,
        note: String,
        bankCode: String,
        bankName: String,
        isUseBonbal: Boolean,
        donationAmount: Int
    ): InquiryP2PParam {
        // It has the same shape as the account variant, except that the destination is the bank
        // account number, the parent menu id is BC-, and the chosen bank's code and name are
        // filled in.
        return InquiryP2PParam(
            myNumber,
            destination,
            myNumber,
            amount,
            note,
            parentMenuId = "BC-",
            imageUrl = this.imageUrl,
            menuName = this.name,
            menuId = this.id.toString(),
            menuNameEn = this.name,
            bankCode = bankCode,
            bankName = bankName,
            isUseBonbal = isUseBonbal,
            donationAmount = donationAmount
        )
    }

    fun cacheInsiderProduct(taxonomy: List<String>, productId: String, name: String){
        // Records the product with an empty currency and image URL, a zero price and a completion
        // callback that does nothing.
        setPurchaseInsiderProduct(PurchaseInsiderProduct(
            id = productId,
            name = name,
            taxonomy = taxonomy,
            currency = "",
            price = 0.0,
            imageURL = ""), {})
    }
}
