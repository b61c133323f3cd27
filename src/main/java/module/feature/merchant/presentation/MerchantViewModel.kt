/*
 * Holds the merchant selected for the merchant screens. Only setMerchantItem writes it, and it is
 * exposed read-only as LiveData.
 */
package module.feature.merchant.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.merchant.domain.model.Merchant

class MerchantViewModel @Inject constructor() : BaseCustomerViewModel() {

    private val _merchantItem = MutableLiveData<Merchant>()
    val merchantItem: LiveData<Merchant> = _merchantItem

    fun setMerchantItem(merchant: Merchant) {
        // Setting value must happen on the main thread, as it does from configureGraph.
        this._merchantItem.value = merchant
    }

}
