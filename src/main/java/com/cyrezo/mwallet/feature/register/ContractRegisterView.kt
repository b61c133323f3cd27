/*
 * The register presenter shows messages, asks for an image upload, opens the offer result and
 * tells the host when the PIN dialog shows or closes.
 */
package com.cyrezo.mwallet.feature.register

import android.graphics.Bitmap

/**
 * What the register presenter calls on ActivitySupportRegister.
 */
interface ContractRegisterView {
    fun showMessage(type: Int, message: String?)
    fun requestUploadImage(bitmap: Bitmap?)
    fun onSyariahAgreed()
    fun openOffer(success: Boolean?, complexMessage: Boolean?, errorMessage: String?)
    fun notifyHostPinShown()
    fun notifyHostDismiss()
}
