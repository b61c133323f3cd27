/*
 * Drives a paged, searchable merchant list by asking RequestMerchantList for ten items at an
 * offset, optionally filtered by name, and mapping each result to a UiStateMerchant.
 * getInitialMerchant and findMerchant reset the offset to zero, while getMoreMerchant adds ten and
 * reuses the stored name. The result callback reads the offset to pick loading and failure states.
 * A non-empty page replaces the value of listMerchant rather than being appended to it.
 */
package module.feature.merchant.presentation.merchantsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetLocation
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.merchant.domain.model.Merchant
import module.feature.merchant.domain.usecase.RequestMerchantList
import module.feature.merchant.presentation.UiStateMerchant
import module.libraries.datacore.usecase.DataResult

class MerchantSearchViewModel @Inject constructor(
    private val requestMerchantList: RequestMerchantList,
    val getLocation: GetLocation
) : BaseCustomerViewModel(requestMerchantList) {
    private var offsetMerchant = 0
    /**
     * getMoreMerchant steps by a literal 10, which matches this page size only while the two are
     * equal.
     */
    private val limit = 10
    val listMerchant: LiveData<List<Merchant>> = createMutableLiveData<List<Merchant>>()
    val uiStateMerchant = MutableLiveData<UiStateMerchant>(UiStateMerchant.LoadingDefault)
    var name = ""
    var fragmentConnectionState : Boolean = false


    private fun getMerchantList(name : String, offset : Int) {
        requestMerchantList(
            RequestMerchantList.Param(offset, name, limit)
        ) {
            when (this) {
                is DataResult.Success -> {
                    fragmentConnectionState = true
                    if (result.isNotEmpty()) {
                        uiStateMerchant.value = UiStateMerchant.Success(result)
                        setValue(listMerchant, result)
                    } else {
                        uiStateMerchant.value = UiStateMerchant.EmptyCollection
                    }
                }
                is DataResult.Loading -> {
                    // An offset above zero means a later page is loading, so LoadingIsNotEmpty.
                    // Zero means a first or search load.
                    if (offsetMerchant > 0) {
                        uiStateMerchant.value = UiStateMerchant.LoadingIsNotEmpty
                    } else if (offsetMerchant == 0) {
                        uiStateMerchant.value = UiStateMerchant.LoadingIsEmpty
                    } else {
                        uiStateMerchant.value = UiStateMerchant.LoadingDefault
                    }
                }
                is DataResult.Failure -> {
                    // Checks run in order. A 502 on the first page counts as no internet; next
                    // comes any failure while a search name is set, then failures on later pages.
                    // For example, a 502 at offset 10 with an empty name gives ConnectionFailed.
                    if (offsetMerchant == 0 && errorCode == 502) {
                        fragmentConnectionState = false
                        uiStateMerchant.value = UiStateMerchant.NoInternet
                    } else if (name.isNotEmpty()) {
                        uiStateMerchant.value = UiStateMerchant.SearchFailed
                    } else if (offsetMerchant > 0) {
                        uiStateMerchant.value = UiStateMerchant.ConnectionFailed
                    } else {
                        uiStateMerchant.value = UiStateMerchant.Failed
                    }
                }
                else -> {}
            }
        }
    }

    fun getInitialMerchant() {
        name = ""
        offsetMerchant = 0
        getMerchantList("", 0)
    }

    fun getMoreMerchant(){
        offsetMerchant += 10
        getMerchantList(name, offsetMerchant)

    }

    fun findMerchant(name : String) {
        offsetMerchant = 0
        this.name = name
        getMerchantList(name, offsetMerchant)
    }
}
