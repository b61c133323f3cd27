/*
 * Drives a promo search screen: a search stores the query and start offset, and each later page
 * reuses that query while the offset moves on by ten. Both calls go through the injected use case
 * and report through LiveData. The first page goes to listPromo, later pages go to listMorePromo,
 * and both share one loading flag. getPromoList must run before getMorePromoList, or paging runs
 * with an empty name from offset 0.
 */
package module.feature.promo.presentation.promosearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.promo.domain.model.PromoItem
import module.features.promo.domain.usecase.RequestPromoItem
import module.libraries.datacore.usecase.DataResult
import javax.inject.Inject

class PromoSearchViewModel @Inject constructor(
    private val requestPromoItem: RequestPromoItem
) : BaseCustomerViewModel(requestPromoItem) {

    /**
     * Offset of the last page requested; getMorePromoList raises it before each request, so
     * getPromoList("a", 0) followed by two more-calls asks for offsets 10 and 20.
     */
    private var offsetPromo: Int = 0
    private val _listPromo: MutableLiveData<List<PromoItem>> = MutableLiveData()
    private val _updateListPromo: MutableLiveData<List<PromoItem>> = MutableLiveData()
    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData()
    private var name = ""

    val listPromo: LiveData<List<PromoItem>> get() = _listPromo
    val listMorePromo: LiveData<List<PromoItem>> get() = _updateListPromo
    val showLoading: LiveData<Boolean> get() = _showLoading

    fun getPromoList(name: String, offset: Int) {
        this.name = name
        offsetPromo = offset
        requestPromoItem(RequestPromoItem.Param(name, offset)) { result ->
            when (result) {
                is DataResult.Success -> {
                    _listPromo.value = result.result
                    // Loading sets the flag to true, and Success or Failure sets it back to false;
                    // Failure leaves both lists unchanged.
                    _showLoading.value = false
                }
                is DataResult.Loading -> _showLoading.value = true
                is DataResult.Failure -> _showLoading.value = false
            }
        }
    }

    fun getMorePromoList() {
        offsetPromo += 10
        requestPromoItem(RequestPromoItem.Param(name, offsetPromo)) { result ->
            when (result) {
                is DataResult.Success -> {
                    _updateListPromo.value = result.result
                    _showLoading.value = false
                }
                is DataResult.Loading -> _showLoading.value = true
                is DataResult.Failure -> _showLoading.value = false
            }
        }
    }
}
