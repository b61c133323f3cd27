/*
 * Backs a transaction success screen. It turns a ConfirmationResult into key/value form items that
 * end with a date and reference entry, saves the transaction as a favorite, and fetches content
 * URLs for a web view. It also exposes the locally stored balance and insider product. Lasting
 * state reaches the UI through MutableLiveData, while one-shot outcomes use SingleEventLiveData:
 * favorite status, the offline signal, the web view URL and the foreign amount. Text copied from a
 * form item flows back through textCopiedInfo.
 */
package module.features.result.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.GetString
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.domain.usecase.AddFavorite
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.keypair.model.FormItem
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.TransactionType
import module.features.payment.domain.usecase.ClearInsiderProduct
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct
import module.features.payment.domain.usecase.UpdateConfirm
import module.features.payment.presentation.ui.adapter.inquiry.KeyValueListener
import module.features.payment.presentation.ui.adapter.inquiry.addReference
import module.features.payment.presentation.ui.adapter.inquiry.toFormItem
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.orZero
import module.libraries.widget.utilities.getTransactionDetailDateTime

class TransactionSuccessViewModel @Inject constructor(
    private val addFavorite: AddFavorite,
    private val getString: GetString,
    private val getLocalBalance: GetLocalBalance,
    private val getContentUrlByKey: GetContentUrlByKey,
    val updateConfirm: UpdateConfirm,
    private val getPurchaseInsiderProductLocal: GetPurchaseInsiderProduct,
    private val clearInsiderProduct: ClearInsiderProduct
) : BaseCustomerViewModel(addFavorite, updateConfirm) {

    /**
     * Set only inside the add-favorite callback: true when the result is
     * StatusAddFavorite.Success, false for any other successful result, and unchanged on failure.
     */
    var isFavorite = false
    val confirmationResult = MutableLiveData<ConfirmationResult>()
    val favoriteState = SingleEventLiveData<StatusAddFavorite>()
    val offlineState = SingleEventLiveData<Boolean>()
    val textCopiedInfo = MutableLiveData<String>()
    private val _urlWebView = SingleEventLiveData<Pair<String, String>>()
    /**
     * Points to the same instance as the private field, so callers still see the mutable type; the
     * pair holds the title first and the URL second.
     */
    val urlWebView = _urlWebView
    val foreignAmmount = SingleEventLiveData<String>()
    private val _formKeyValue = MutableLiveData<List<FormItem>>()
    val formKeyValue: LiveData<List<FormItem>> = _formKeyValue
    /**
     * Read from the use case on every access rather than cached in the view model.
     */
    val purchaseInsiderProduct: PurchaseInsiderProduct
        get() = getPurchaseInsiderProductLocal.invoke()

    fun doFavorite(confirmationResult: ConfirmationResult, description: String) {
        confirmationResult.metadata.run {
            // The favorite parameters are taken from the result's metadata through run, so menuId,
            // customerNumber, bankCode and bankName resolve against that metadata object.
            addFavorite.invoke(AddFavorite.Param(menuId, customerNumber, description, bankCode, bankName)) {
                when (it) {
                    is DataResult.Success -> {
                        isFavorite = it.result == StatusAddFavorite.Success
                        favoriteState.value = it.result
                    }
                    is DataResult.Failure -> {
                        // 502 signals that the device is offline
                        if (it.errorCode == 502) {
                            // Failures with any other error code emit nothing.
                            offlineState.value = true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The stored balance text is passed through numberOnly and parsed. If toIntOrNull fails, for
     * example on an empty string or a number beyond Int range, the value falls back to 0 through
     * orZero.
     */
    val cachedBalance: Int
        get() = getLocalBalance.invoke().value.numberOnly().toIntOrNull().orZero()

    fun requestWebViewUrl(action: String, title: String) {
        getContentUrlByKey.invoke(action) {
            // Only a successful lookup emits, so a failed lookup leaves urlWebView untouched and
            // no web view is opened.
            if (it is DataResult.Success) {
                _urlWebView.value = Pair(title, it.result.value)
            }
        }
    }

    /**
     * A new listener is built on each call; copying text from a form item posts that text to
     * textCopiedInfo.
     */
    private fun getKeyValueListener(): KeyValueListener = object : KeyValueListener {
        override fun onTextCopied(text: String) {
            textCopiedInfo.value = text
        }
    }

    fun clearInsiderProduct() {
        // The completion callback is empty, so the outcome of clearing is ignored.
        clearInsiderProduct.invoke {}
    }

    fun addFormItem(confirmationResult: ConfirmationResult) : Job {
        return viewModelScope.launch {
            // CBOP transactions count as foreign currency. The raw cbopTransactionAmount is
            // emitted once, and toFormItem is told to format the bill for foreign currency.
            val isForeignCurrency = confirmationResult.transactionType == TransactionType.LA_TRANSACTION_TYPE_CBOP
            if (isForeignCurrency) {
                foreignAmmount.value = confirmationResult.cbopTransactionAmount
            }

            val formItemList = confirmationResult.bill.toFormItem(
                false,
                getString = getString,
                keyValueListener = getKeyValueListener(),
                isForeignCurrency = isForeignCurrency
            ).toMutableList()
            // The formatted transaction date and the reference number are appended after the bill
            // items.
            formItemList.addReference(
                date = confirmationResult.transactionDate.getTransactionDetailDateTime(),
                reference = confirmationResult.referenceNumber
            )
            // Each call replaces the whole published list. The returned Job lets callers join or
            // cancel the work.
            _formKeyValue.value = formItemList
        }
    }

}
