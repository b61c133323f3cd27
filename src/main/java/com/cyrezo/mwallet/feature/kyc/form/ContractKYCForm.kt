package com.cyrezo.mwallet.feature.kyc.form

import com.cyrezo.mwallet.model.ModelKYC

/**
 * The KYC form screen's contract (FragmentKYCForm).
 */
interface ContractKYCForm {
    /**
     * What the KYC form presenter calls on FragmentKYCForm.
     */
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showError(errorCode: Int?, errorMessage: String?)
        fun showKycResult(responseKyc: ModelKYC.ResponseKYC?)
        fun onCountdownTick(value: Long?)
        fun isLoaded(): Boolean
    }

    /**
     * What FragmentKYCForm calls on its presenter (injected under "view kyc").
     */
    interface Action {
        fun submit(form: ModelKYC.FormKYC?)
        fun stop()
    }
}
