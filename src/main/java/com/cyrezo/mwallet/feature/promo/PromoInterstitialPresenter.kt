package com.cyrezo.mwallet.feature.promo

import com.cyrezo.mwallet.model.ModelVisualCode

/**
 * What DialogPromoInterstitial calls on its presenter (injected under "view feature").
 */
interface PromoInterstitialPresenter {
    fun setInterstitial(interstitial: ModelVisualCode.Data?)
    fun start()
    fun onInterstitialSelected()
    fun onDismissed()
    fun stop()
}
