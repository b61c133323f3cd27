package com.cyrezo.mwallet.feature.kyc.photoktp

import android.net.Uri

/**
 * The KYC e-KTP photo screen's contract (FragmentKYCPhotoKTP).
 */
interface ContractKYCPhotoKTP {
    /**
     * What the e-KTP photo presenter calls on FragmentKYCPhotoKTP.
     */
    interface View {
        fun showUploadGuide()
        fun onValidationResult(status: Boolean?)
        fun showSendFailure()
        fun onFinished()
        fun navigateBack()
    }

    /**
     * What FragmentKYCPhotoKTP calls on its presenter (injected under "view kyc").
     */
    interface Action {
        fun validatePhoto(uri: Uri?)
        fun uploadPhoto()
        fun stop()
    }
}
