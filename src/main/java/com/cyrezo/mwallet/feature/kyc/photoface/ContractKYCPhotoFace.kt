package com.cyrezo.mwallet.feature.kyc.photoface

import android.net.Uri

/**
 * The KYC selfie screen's contract (FragmentKYCPhotoFace).
 */
interface ContractKYCPhotoFace {
    /**
     * What the selfie presenter calls on FragmentKYCPhotoFace.
     */
    interface View {
        fun showSelfieGuide()
        fun requestCamera()
        fun startSelfieCapture(errorCode: Int?, message: String?)
        fun onSendFailed()
        fun closeKyc()
    }

    /**
     * What FragmentKYCPhotoFace calls on its presenter (injected under "view kyc").
     */
    interface Action {
        fun processPhoto(uri: Uri?)
        fun stop()
    }
}
