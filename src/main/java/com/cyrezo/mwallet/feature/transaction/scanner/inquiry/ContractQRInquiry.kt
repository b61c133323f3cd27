/*
 * Declares the QR payment inquiry contract. QRInquiryView lists what the presenter calls on
 * FragmentQRInquiry, and ContractQRInquiry.Action lists what the fragment calls on its presenter.
 * Action pairs setInquiry with getCurrentInquiry for the ModelVisualCode.NationalQR, and
 * selectFunds with getSelectedFunds for the ModelFunds.Funds. The view gets back confirmations,
 * tip lists, fee and total text, and error or blocking outcomes.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.inquiry

import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.model.ModelVisualCode

/**
 * What the QR inquiry presenter calls on FragmentQRInquiry.
 */
interface QRInquiryView {
    fun updateLanguage(language: String?)
    fun closeScreen()
    fun showBlocking()
    fun showFailedTransaction(message: String?)
    /**
     * The other flag is a plain Boolean, not nullable like the flags of showTips and
     * hideConfirmButton.
     */
    fun showTransactionConfirmation(confirm: ModelTransaction.Confirm?, other: Boolean)
    fun onTransactionAbandoned()
    fun showPendingTransaction()
    fun showError(code: Int?, message: String?)
    fun showQRConfirmation(qr: ModelTransaction.ConfirmQR?)
    fun showTips(list: List<ModelDenom.Tip>?, visible: Boolean?)
    fun hideConfirmButton(hidden: Boolean?)
    fun onPinFailed(attempt: Int?)
    fun showInfo(message: String?)
    fun showWarning(message: String?)
    fun showForm(message: Boolean)
    /**
     * This and onTotalChanged take the tip and amount as nullable strings, not numbers.
     */
    fun onFeeChanged(tip: String?, amount: String?)
    fun onTotalChanged(tip: String?, amount: String?)
    fun onConversionTotalChanged(calcTotal: String?)
    fun openSupportSettings(content: String?)
}

interface ContractQRInquiry {
    /**
     * What FragmentQRInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setInquiry(inquiry: ModelVisualCode.NationalQR?)
        fun setAmount(amount: String?)
        fun setFee(fee: String?)
        fun loadLanguage()
        fun loadTips()
        fun loadForm()
        fun loadInquiry()
        fun getCurrentInquiry(): ModelVisualCode.NationalQR?
        fun selectTip(tip: ModelDenom.Tip?)
        fun selectFunds(funds: ModelFunds.Funds?)
        fun getSelectedFunds(): ModelFunds.Funds?
        fun confirmTransaction(pin: String?)
        fun stop()
    }
}
