package com.cyrezo.mwallet.feature.flo.rfid.listrfid

import com.cyrezo.mwallet.model.ModelFlo

interface ContractRFID {
    /**
     * What the presenter calls on FragmentCollectionRFID.
     */
    interface View {
        fun onSerialNumberRemoved(serialNumber: ModelFlo.SerialNumbers)
        fun onRemoveRequested(serialNumber: ModelFlo.SerialNumbers)
        fun showMessage(code: Int?, message: String?)
        fun showProgress()
        fun hideProgress()
    }

    /**
     * What FragmentCollectionRFID calls on its presenter (injected under "view flo").
     */
    interface Action {
        fun deleteSerialNumber(serialNumber: ModelFlo.SerialNumbers?)
    }
}
