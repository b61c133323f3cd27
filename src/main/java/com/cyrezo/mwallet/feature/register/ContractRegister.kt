package com.cyrezo.mwallet.feature.register

import android.graphics.Bitmap

/**
 * The register screen's presenter side; its view is ContractRegisterView.
 */
interface ContractRegister {
    /**
     * What ActivitySupportRegister calls on its presenter (injected under "view boarding").
     */
    interface Action {
        fun uploadImage(bitmap: Bitmap?)
        fun submitPin(pin: String?)
        fun stop()
    }
}
