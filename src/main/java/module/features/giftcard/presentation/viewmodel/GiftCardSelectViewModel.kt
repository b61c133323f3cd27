/*
 * Feeds the gift card selection screen with two independent lists: the denominations and the card
 * images. Each loader turns the use case's Loading, Success and Failure callbacks into a screen
 * state in its own LiveData. A successful denomination load also fills denomValue with adapter
 * items, one per denomination. The user data getter reads local storage synchronously and is
 * separate from both loaders.
 */
package module.features.giftcard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.GetUserDataLocal
import module.features.giftcard.domain.usecase.GetDenomGiftCardData
import module.features.giftcard.domain.usecase.GetGiftCardListData
import module.features.giftcard.presentation.data.GiftCardDenomDataState
import module.features.giftcard.presentation.data.GiftCardImageDataState
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.databinding.HolderDenomGiftCardBinding
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem

class GiftCardSelectViewModel @Inject constructor (
    private val denom: GetDenomGiftCardData,
    private val cardList: GetGiftCardListData,
    private val userDataLocal: GetUserDataLocal,
): BaseCustomerViewModel() {

    /**
     * Holds the fetch state of the denomination list: Loading, SuccessGetData, Offline or Error.
     */
    private val _dataDenom = MutableLiveData<GiftCardDenomDataState>()
    val dataDenom: LiveData<GiftCardDenomDataState> get() = _dataDenom

    private val _giftCardList = MutableLiveData<GiftCardImageDataState>()
    val giftCardList: LiveData<GiftCardImageDataState> get() = _giftCardList

    /**
     * Adapter-ready denomination items. This is only written after a successful denomination load,
     * so it stays unset while loading or after a failure.
     */
    private val _denomValue = MutableLiveData<List<BindingCollectionItem<TransactionDenomination>>>()
    val denomValue: LiveData<List<BindingCollectionItem<TransactionDenomination>>> get() = _denomValue

    fun getDenomGiftCard() {
        denom.invoke {
            when(it) {
                is DataResult.Success -> {
                    // Success updates both the state and the item list, and each gets its own
                    // mutable copy of the result.
                    _dataDenom.value = GiftCardDenomDataState.SuccessGetData(it.result.toMutableList())
                    showDenomData(it.result.toMutableList())
                }
                is DataResult.Loading -> _dataDenom.value = GiftCardDenomDataState.Loading

                is DataResult.Failure -> {
                    // A failure with error code 502 becomes Offline. Every other failure becomes
                    // Error carrying its message.
                    if(it.errorCode == 502)
                        _dataDenom.value = GiftCardDenomDataState.Offline
                    else _dataDenom.value = GiftCardDenomDataState.Error(it.message)
                }
            }
        }
    }

    fun getCardImageList() {
        // Unlike denominations, the image list has no Offline case, so every failure, whatever its
        // code, becomes Error.
        cardList.invoke() {
            when(it) {
                is DataResult.Success -> _giftCardList.value = GiftCardImageDataState.SuccessGetData(it.result.toMutableList())
                is DataResult.Loading -> _giftCardList.value = GiftCardImageDataState.Loading
                is DataResult.Failure -> _giftCardList.value = GiftCardImageDataState.Error(it.message)
            }
        }
    }

    /**
     * Each denomination becomes a binding item with its id as the identifier and
     * HolderDenomGiftCardBinding as its layout. For example, three denominations give three items,
     * and an empty result gives an empty list.
     */
    private fun showDenomData(result: List<TransactionDenomination>) {
        val bindingCollectionItemList: MutableList<BindingCollectionItem<TransactionDenomination>> = result.map { item ->
            BindingCollectionItem(
                identifier = item.id,
                bindingClass = HolderDenomGiftCardBinding::class.toBindingClass(),
                item = item
            )
        }.toMutableList()

        _denomValue.value = bindingCollectionItemList
    }


    /**
     * Reads the stored user data locally. It makes no network call and changes no LiveData.
     */
    fun getUserData(): UserData = userDataLocal.invoke()

}
