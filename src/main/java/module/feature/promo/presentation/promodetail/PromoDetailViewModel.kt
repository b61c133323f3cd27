/*
 * Holds what a promo detail screen observes: a promo fetched by id, and a request to open a menu.
 * Each use case is invoked with a callback that switches on the DataResult. Only Success changes
 * state, while Failure and Loading leave the LiveData untouched.
 */
package module.feature.promo.presentation.promodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.promo.domain.model.PromoItem
import module.features.promo.domain.usecase.RequestMenuId
import module.features.promo.domain.usecase.RequestPromoById
import module.libraries.datacore.usecase.DataResult

class PromoDetailViewModel @Inject constructor(
    private val requestMenuId: RequestMenuId,
    private val getMSISDN: GetMSISDN,
    private val requestPromoById: RequestPromoById) :
    BaseCustomerViewModel(requestPromoById) {

    /**
     * first is the id from the menu result, and second is the GetMSISDN value read when that
     * result arrives.
     */
    private val _openMenu = MutableLiveData<Pair<String, String>>()
    val openMenu: LiveData<Pair<String, String>> = _openMenu

    private val _promoItem = MutableLiveData<PromoItem>()
    val promoItem: LiveData<PromoItem> = _promoItem

    fun getMenu(menuId: String) {
        requestMenuId(menuId) {
            // The callback has the DataResult as its receiver, hence this. Setting value directly
            // requires the callback to run on the main thread.
            when(val result = this){
                is DataResult.Success -> {
                    _openMenu.value = Pair(result.result.id, getMSISDN())
                }
                is DataResult.Failure -> {

                }
                is DataResult.Loading -> {

                }
            }
        }
    }

    fun getPromo(id: String) {
        requestPromoById(id) { result ->
            when(result){
                is DataResult.Success -> {
                    // This replaces any promo already shown. Failed or loading results keep the
                    // last one.
                    _promoItem.value = result.result
                }
                is DataResult.Failure -> {

                }
                is DataResult.Loading -> {

                }
            }
        }
    }
}
