/*
 * Holds the state of the card-money purchase flow across its card input, denomination and inquiry
 * steps. fetchListKueType loads the card types, and their prefixes drive both validateCard and the
 * bank lookup in generateKueInquiryParam. The selected card number and denomination must be set
 * before that call, since reading the lateinit denomination unset throws. Building the inquiry
 * parameter also rewrites kueInsiderName and caches the insider product as a side effect.
 */
package module.feature.kue.presentation.transaction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetString
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.feature.menu.domain.usecase.GetMenuById
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.usecase.GetUserDataLocal
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.model.KueType
import module.features.kue.domain.usecase.GetListKueType
import module.features.kue.presentation.R
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.features.payment.presentation.router.PaymentFormType
import module.features.payment.presentation.viewmodel.BasePaymentActivityViewModel
import module.libraries.datacore.usecase.DataResult

class KueViewModel @Inject constructor(
    getString: GetString,
    private val getListKueType: GetListKueType,
    private val getMenuById: GetMenuById,
    private val getMSISDN: GetMSISDN,
    private val getUserDataLocal: GetUserDataLocal,
    val getContentUrlByKey: GetContentUrlByKey,
    private val setPurchaseInsiderProduct: SetPurchaseInsiderProduct
) : BasePaymentActivityViewModel() {

    companion object {
        /**
         * validateCard rejects a card with this prefix even when the type list contains it.
         */
        private const val PREFIX_BRIZZI_DEACTIVATED = "6013"
    }

    /**
     * Must be assigned before generateKueInquiryParam, which reads its id.
     */
    lateinit var selectedDenomination: TransactionDenomination.ChipDenomination
    var selectedCardNumber: String = ""
    var kueInsiderName: String = ""

    var cardSourceOrigin: KueTransactionModule.KueTranscationOrigin =
        KueTransactionModule.KueTranscationOrigin.NULL

    private val _kueTypeList = MutableLiveData<List<KueType>>()
    val kueTypeList: LiveData<List<KueType>> = _kueTypeList

    /**
     * The steps run in order: card input, then denomination, then inquiry. The first two share the
     * dashboard label.
     */
    override var menuStepper: List<PaymentFormType> = mutableListOf(
        PaymentFormType.InputId(
            getString.invoke("la_kue_dashboard_appbar_label"),
            R.id.card_id_fragment
        ),
        PaymentFormType.Denom(getString.invoke("la_kue_dashboard_appbar_label"), R.id.kue_denom_fragment),
        PaymentFormType.Inquiry(getString.invoke("la_transaction_confirm_label"), R.id.kue_inquiry_fragment)
    )

    fun getCurrentMenu(menuId: Int) {
        // Only a success updates currentMenu. Loading and failure results leave the previous menu
        // in place.
        getMenuById.invoke(menuId) {
            if (this is DataResult.Success) {
                (currentMenu as MutableLiveData<Menu>).value = result
            }
        }
    }

    fun getUserType(): ServiceType {
        return getUserDataLocal.invoke().serviceType
    }

    fun fetchListKueType() {
        getListKueType.invoke {
            if (it is DataResult.Success) {
                // Failures are ignored. While the list is still unset, validateCard returns false
                // and no bank is matched.
                postValue(kueTypeList, it.result)
            }
        }
    }

    fun generateKueInquiryParam(
        isUseBonbal: Boolean = false,
        donationAmount: Int = 0,
        voucherCode: String = "",
        menu: Menu.ElectronicMoney
    ): InquiryKueParam {
        // Matches on the first four characters of the card number. For example, "12345678" matches
        // a type with prefix "1234". A number shorter than four characters is compared as it is.
        val selectedBank =
            _kueTypeList.value?.firstOrNull { bank -> bank.prefix == selectedCardNumber.take(4) }
        // For example, menu name "A" and bank name "B" give "A B". With no matching bank, only the
        // menu name is used.
        kueInsiderName = selectedBank?.bankName?.let { "${menu.name} $it" } ?: menu.name
        // Runs after the name is computed, so the cached product carries the name just built.
        cacheInsiderProduct(menu.taxonomy, menu.productId)
        // With no matching bank, the bank code and name are empty. The menu id is passed twice as
        // a string, and the voucher code is always wrapped in a one-element list.
        return InquiryKueParam(
            getMSISDN.invoke(),
            selectedCardNumber,
            selectedBank?.bankCode ?: "",
            selectedBank?.bankName ?: "",
            selectedDenomination.id,
            menu.id.toString(),
            false,
            menu.id.toString(),
            menu.name,
            menu.name,
            menu.imageUrl,
            isUseBonbal,
            donationAmount,
            listOf(voucherCode)
        )
    }

    fun validateCard(prefix: String): Boolean {
        // A list that is still null, because it was not fetched yet, gives false.
        return _kueTypeList.value?.any { kue -> kue.prefix == prefix && prefix != PREFIX_BRIZZI_DEACTIVATED } ?: false
    }

    fun cacheInsiderProduct(taxonomy: List<String>, productId: String) {
        // The empty trailing lambda discards the outcome of the caching call.
        setPurchaseInsiderProduct.invoke(
            PurchaseInsiderProduct(
                productId,
                kueInsiderName,
                taxonomy,
                "",
                0.0,
                ""
            )
        ) { }
    }
}
