package com.cyrezo.mwallet.feature.promo

/**
 * What the promo interstitial presenter calls on DialogPromoInterstitial.
 */
interface PromoInterstitialView {
    fun displayTitle(value: String?)
    fun displaySubTitle(value: String?)
    fun displayContent(value: String?)
    fun displayImage(value: String?)
    fun displayActionButton(label: String?)
    fun openDynamicContent(id: String?, url: String?)
}
