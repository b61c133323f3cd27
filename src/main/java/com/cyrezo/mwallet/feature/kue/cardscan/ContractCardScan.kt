package com.cyrezo.mwallet.feature.kue.cardscan

import android.nfc.Tag
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard

/**
 * What the card scan presenter calls on FragmentCardScan.
 */
interface CardScanView {
    fun showReadingState()
    fun showReadFailed()
    fun onScanFinished()
    fun onScanDismissed()
    fun onCardRead(equickPayEMCResponse: ElectronicMoneyCard?)
    fun onCardReadError()
}

interface ContractCardScan {
    /**
     * What FragmentCardScan calls on its presenter (PresenterProvider gets it from Koin under "view common").
     */
    interface Action {
        fun bindView(manager: EMCManager)
        fun requestCardInfo(bankCode: String?)
        fun readCard(tag: Tag?)
    }
}
