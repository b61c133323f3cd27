/*
 * Loads the denominations offered for a phone number and exposes them to the UI through a
 * screen-state LiveData, a provider LiveData and a list of bindable items. Each emission from
 * GetDenomPulsaData is either Loading, Success or Failure. A successful result either fills the
 * list and the provider and then publishes Success, or publishes Invalid for a rejected number. A
 * failure becomes Offline or Error depending on its error code.
 */
package module.features.pulsa.presentation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct
import module.features.payment.presentation.databinding.HolderDenomPulsaDataBinding
import module.features.pulsa.domain.model.DenominationPulsaData
import module.features.pulsa.domain.model.ProductDenomination
import module.features.pulsa.domain.usecase.GetDenomPulsaData
import module.features.pulsa.presentation.ui.data.PulsaDataDenomState
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.toBindingClass

class PulsaDataDenomViewModel @Inject constructor(
    private val getDenomPulsaData: GetDenomPulsaData,
    private val getPurchaseInsiderProductLocal: GetPurchaseInsiderProduct
) : BaseCustomerViewModel() {

    /**
     * Latest screen state; only this class writes it, and the UI observes it through dataDenom.
     */
    private val _dataDenom = MutableLiveData<PulsaDataDenomState>()
    val dataDenom: LiveData<PulsaDataDenomState> get() = _dataDenom

    /**
     * Provider of the last valid number. It is public and mutable, so views may write it too.
     */
    val provider = MutableLiveData<String>()

    private val _transactionListDenomination: MutableLiveData<List<BindingCollectionItem<TransactionDenomination>>> = MutableLiveData()
    val transactionListDenomination: LiveData<List<BindingCollectionItem<TransactionDenomination>>>
        get() = _transactionListDenomination

    fun getPurchaseInsiderProduct(): PurchaseInsiderProduct = getPurchaseInsiderProductLocal.invoke()


    fun requestDenomPulsaData(type: String, number: String) {
        // The callback runs once per DataResult the use case emits, so the state moves from
        // Loading to a final value.
        getDenomPulsaData.invoke(GetDenomPulsaData.Params(type, number)) { val dataResult = this
            when (dataResult) {
                is DataResult.Success -> {
                    when(val result = dataResult.result) {
                        is ProductDenomination.Denomination -> {
                            // The list and the provider are set before Success, so an observer
                            // reacting to Success already sees the matching items.
                            populateDenomData(result.data)
                            provider.value = result.data.provider
                            _dataDenom.value = PulsaDataDenomState.Success(result.data)
                        }
                        is ProductDenomination.InvalidNumber -> {
                            _dataDenom.value = PulsaDataDenomState.Invalid
                        }
                    }
                }
                is DataResult.Failure -> {
                    // 502 marks the device as offline
                    when(dataResult.errorCode) {
                        502 -> _dataDenom.value = PulsaDataDenomState.Offline
                        else -> _dataDenom.value = PulsaDataDenomState.Error
                    }
                }
                DataResult.Loading -> _dataDenom.value = PulsaDataDenomState.Loading
            }
        }
    }

    private fun populateDenomData(result: DenominationPulsaData) {

        val denomBindingCollectionItemList = ArrayList<BindingCollectionItem<TransactionDenomination>>()
        // Airtime wins when present, and the package list is used only when airtime is null or
        // empty. For example, 0 airtime and 5 packages gives 5 items. The two lists are never
        // merged.
        val priceList = if(result.airtime.isNullOrEmpty()) result.packages else result.airtime

        // Each item is keyed by the denomination id and drawn with the HolderDenomPulsaDataBinding
        // layout.
        priceList.forEach { denomination ->
            denomBindingCollectionItemList.add(BindingCollectionItem(denomination.id, HolderDenomPulsaDataBinding::class.toBindingClass(), denomination))
        }

        // Replaces the whole list. An empty package list with no airtime yields an empty item
        // list.
        _transactionListDenomination.value = denomBindingCollectionItemList
    }
}
