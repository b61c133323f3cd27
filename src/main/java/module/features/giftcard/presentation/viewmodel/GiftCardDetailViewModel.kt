/*
 * Loads the details of one gift card from a payload string and publishes the result through
 * LiveData for the screen to observe.
 */
package module.features.giftcard.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.giftcard.domain.model.GiftCardDetail
import module.features.giftcard.domain.usecase.GetGiftCardDetailData

class GiftCardDetailViewModel @Inject constructor(
    private val getGiftCardDetailData: GetGiftCardDetailData
): BaseCustomerViewModel() {

    val giftCardDetailLiveData = MutableLiveData<GiftCardDetail>()

    fun getGiftCardDetail(payload: String) {
        // The use case returns its result directly and it is set through value, so this call must
        // run on the main thread.
        giftCardDetailLiveData.value = getGiftCardDetailData.invoke(payload)
    }

}
