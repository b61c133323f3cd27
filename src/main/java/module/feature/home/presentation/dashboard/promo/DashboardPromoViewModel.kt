/*
 * Loads three promo-style collections (hard-sell, promo and information), each into its own
 * MutableStateFlow of PromoState that starts at Init. initData starts all three requests. Each
 * private loader sends its request only while its state is Init or EmptyData, so a collection
 * already holding DataLoaded is not fetched again. Every request asks for the first five items
 * (offset 0, limit 5) with an empty name. On success, an empty list sets EmptyData and a non-empty
 * list sets DataLoaded with the items and their ids.
 */
package module.feature.home.presentation.dashboard.promo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.presentation.dashboard.model.PromoState
import module.features.promo.domain.usecase.RequestHardsellCollection
import module.features.promo.domain.usecase.RequestInformationCollection
import module.features.promo.domain.usecase.RequestPromoCollection

class DashboardPromoViewModel @Inject constructor(
    private val requestHardSellCollection: RequestHardsellCollection,
    private val requestPromoCollection: RequestPromoCollection,
    private val requestInformationCollection: RequestInformationCollection,
) : BaseCustomerViewModel(){

    /**
     * Within this class only the success callbacks below change these flows, so a collection whose
     * request never succeeds stays at Init and is requested again on the next initData.
     */
    val hardSellState = MutableStateFlow<PromoState>(PromoState.Init)
    val promoState = MutableStateFlow<PromoState>(PromoState.Init)
    val infoState = MutableStateFlow<PromoState>(PromoState.Init)

    /**
     * Can be called repeatedly: collections already loaded are skipped and the rest are requested
     * again.
     */
    fun initData(){
        getHardSellCollection()
        getPromoCollection()
        getInfoCollection()
    }

    private fun getHardSellCollection(){
        // Example: a first call that returned an empty list leaves EmptyData, so the next initData
        // requests again; once DataLoaded, this check skips the call.
        if(hardSellState.value == PromoState.Init || hardSellState.value == PromoState.EmptyData) {
            requestHardSellCollection(
                param = RequestHardsellCollection.Param(
                    name = "",
                    offset = 0,
                    limit = 5
                ), callback = handleDefault(false, false, onSuccessOnly = { result ->
                    if(result.isEmpty()) hardSellState.value = PromoState.EmptyData
                    else{
                        hardSellState.value = PromoState.DataLoaded(
                            data = result,
                            ids = result.map { it.id }
                        )
                    }
                })
            )
        }
    }

    private fun getPromoCollection(){
        if(promoState.value == PromoState.Init || promoState.value == PromoState.EmptyData) {
            requestPromoCollection(
                param = RequestPromoCollection.Param(
                    name = "",
                    offset = 0,
                    limit = 5
                ), callback = handleDefault(false, false, onSuccessOnly = { result ->
                    if(result.isEmpty()) promoState.value = PromoState.EmptyData
                    else {
                        promoState.value = PromoState.DataLoaded(
                            data = result,
                            ids = result.map { it.id }
                        )
                    }
                })
            )
        }
    }

    private fun getInfoCollection(){
        if(infoState.value == PromoState.Init || infoState.value == PromoState.EmptyData) {
            requestInformationCollection(
                param = RequestInformationCollection.Param(
                    name = "",
                    offset = 0,
                    limit = 5
                ), callback = handleDefault(false, false, onSuccessOnly = { result ->
                    if(result.isEmpty()) infoState.value = PromoState.EmptyData
                    else {
                        // The ids keep the item order, e.g. items with ids 7 then 3 give [7, 3].
                        val autoSlider = result.map { it.id }
                        infoState.value = PromoState.DataLoaded(
                            data = result,
                            ids = autoSlider
                        )
                    }
                })
            )
        }
    }
}
