/*
 * Declares how search results reach the content collection screen: promo and merchant lists, each
 * with an isAppend flag, plus categories, loading, and errors with or without a code.
 */
package com.cyrezo.mwallet.feature.content

import com.cyrezo.mwallet.model.ModelMerchant
import com.cyrezo.mwallet.model.ModelPromo

/**
 * What the content collection presenter calls on ActivityContentCollection.
 */
interface ContentCollectionView {
    fun showLoading()
    fun showError()
    fun showMessage(code: Int, message: String?)
    fun showPromos(promos: List<ModelPromo.Promo>?, isAppend: Boolean)
    fun showMerchants(merchants: List<ModelMerchant.Merchant>?, isAppend: Boolean)
    fun showCategories(categories: List<ModelMerchant.Category>?)
}
