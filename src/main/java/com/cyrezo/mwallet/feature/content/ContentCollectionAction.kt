package com.cyrezo.mwallet.feature.content

/**
 * What ActivityContentCollection calls on its presenter (injected under "view feature").
 */
interface ContentCollectionAction {
    fun searchMerchants(query: String?, start: Int?)
    fun searchPromos(query: String?, start: Int?)
    fun stop()
}
