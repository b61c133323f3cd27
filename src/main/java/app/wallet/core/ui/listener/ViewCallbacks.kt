package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelFlo

/**
 * Told which row of a serial number list is to be removed.
 */
interface ViewCallbacks {
    fun onRemoveRequested(serialNumber: ModelFlo.SerialNumbers)
}
