package com.cyrezo.mwallet.feature.map

import com.cyrezo.mwallet.model.ModelMerchant

/**
 * The map screen's contract (ActivitySupportMap).
 */
interface ContractSupportMap {
    /**
     * What the map presenter calls on ActivitySupportMap.
     */
    interface View {
        fun showAccountLocation(latitude: Double, longitude: Double)
        fun showMerchants(merchants: List<ModelMerchant.Merchant>?)
        fun showMerchantLocation(merchant: ModelMerchant.Merchant?)
        fun resetMerchantList()
    }

    /**
     * What ActivitySupportMap calls on its presenter (injected under "view common").
     */
    interface Action {
        fun getAccountLocation()
        fun loadNearbyGraparis()
        fun loadMerchantCategoryList(categories: ArrayList<Int>)
        fun searchNearbyPlaces(query: String)
        fun stop()
    }
}
