package com.cyrezo.mwallet.feature.flo.rfid.addrfid

import com.cyrezo.mwallet.model.ModelFlo

interface ContractAddRFID {
    /**
     * What the presenter calls on FragmentAddRFID.
     */
    interface View {
        fun notifySerialNumbers(numbers: ModelFlo.SerialNumbers)
        fun showErrorDialog()
        fun showEmptyRfidError()
        fun showNopolGuide()
        fun goBack()
        fun goToHome()
    }

    /**
     * What FragmentAddRFID calls on its presenter (injected under "view flo").
     */
    interface Action {
        fun submitSerialNumbers(serialNumbers: ModelFlo.SerialNumbers)
    }
}
