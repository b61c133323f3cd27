package com.cyrezo.mwallet.feature.kyc

/**
 * What ActivityPengkinianData calls on its presenter (injected under "view kyc").
 */
interface PengkinianDataAction {
    fun start()
    fun loadContent()
}
