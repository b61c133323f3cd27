package com.cyrezo.mwallet.feature.kyc

import com.cyrezo.mwallet.model.ModelKYC

/**
 * What the data update presenter calls on ActivityPengkinianData.
 */
interface PengkinianDataView {
    fun loadBackground(url: String?)
    fun showInfo(status: String?)
    fun showWhy(why: ModelKYC.WhyItemsPengkinianData?)
    fun showTnc(tnc: ModelKYC.TncItemsPengkinianData?)
    fun onRefresh()
    fun openSupport()
    fun onBack()
}
