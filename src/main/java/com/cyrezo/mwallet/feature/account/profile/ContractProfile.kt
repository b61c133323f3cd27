package com.cyrezo.mwallet.feature.account.profile

import android.graphics.Bitmap

/**
 * The profile photo screen's contract (ChangePhotoActivity).
 */
interface ContractProfile {
    /**
     * What the profile photo presenter calls on ChangePhotoActivity.
     */
    interface View {
        fun loadProfilePhoto(url: String)
        fun showProfileInfo(first: String?, second: String?)
        fun onProfileLoaded()
        fun onProfileUpdated()
        fun onPhotoUpdated()
        fun showLoading()
        fun hideLoading()
        fun setLoading(flag: Boolean)
        fun setButtonEnabled(flag: Boolean)
        fun showMessage(message: String?)
        fun showInfoMessage(message: String?)
        fun showSuccessMessage(message: String?)
        fun showWarningMessage(message: String?)
        fun showErrorMessage(message: String?)
        fun showDialogMessage(message: String?)
        fun showToastMessage(message: String?)
        fun showResultMessage(value: Int?, message: String?)
        fun showVerificationMessage(message: String?, flag: Boolean?)
    }

    /**
     * What ChangePhotoActivity calls on its presenter (injected under "view account").
     */
    interface Action {
        fun downloadCroppedBitmapUrl(bitmap: Bitmap?)
    }
}
