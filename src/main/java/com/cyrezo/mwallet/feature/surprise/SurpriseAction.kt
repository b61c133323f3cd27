package com.cyrezo.mwallet.feature.surprise

import com.cyrezo.mwallet.model.ModelVisualCode

/**
 * What ActivitySurprise calls on its presenter (injected under "view feature").
 */
interface SurpriseAction {
    fun setExtras(extras: ModelVisualCode.Extras?)
    fun start()
    fun stop()
}
