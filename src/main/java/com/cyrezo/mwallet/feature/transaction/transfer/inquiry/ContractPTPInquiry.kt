/*
 * Declares the transfer inquiry contract. InquiryView lists what the presenter calls on
 * FragmentPTPInquiry, and ContractPTPInquiry.Action lists what the fragment calls on its
 * presenter. takeArgument hands in the inquiry that getInquiry reads back, setSelectedFunds pairs
 * with getSelectedFunds, and each of the three submit methods takes a nullable PIN string.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.inquiry

import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the transfer inquiry presenter calls on FragmentPTPInquiry.
 */
interface InquiryView {
    fun onConfirmAction(action: String?)
    fun onDismissAction(action: String?)
    fun onTransactionSuccess(data: ModelTransaction.Confirm?)
    /**
     * The canceled flag is a plain Boolean beside the nullable confirm data.
     */
    fun onTransactionPending(data: ModelTransaction.Confirm?, canceled: Boolean)
    fun onTransactionFailed()
    fun closeScreen()
    fun openSupportBlocking()
    fun disableSubmitButton()
    fun showTransactionFailed(code: Int?, message: String?)
    fun setupForm()
    fun trackAbandoned()
    fun openTransactionPending()
    fun dismissLoading()
    fun openSupportSettings(message: String?)
    /**
     * Receives the PIN as a nullable Int, while the submit methods take it as a nullable String.
     */
    fun onPinSelected(pin: Int?)
}

interface ContractPTPInquiry {
    /**
     * What FragmentPTPInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun takeArgument(inquiry: ModelTransaction.Inquiry?)
        fun takeAction(action: String)
        fun takeData()
        fun setupQuickAmountOption()
        fun setupTransactionMethod()
        fun getInquiry(): ModelTransaction.Inquiry?
        fun setSelectedFunds(funds: ModelFunds.Funds?)
        fun getSelectedFunds(): ModelFunds.Funds?
        fun submitP2PTransaction(pin: String?)
        fun submitBankTransaction(pin: String?)
        fun submitBuyGoodsTransaction(pin: String?)
        fun stop()
    }
}
