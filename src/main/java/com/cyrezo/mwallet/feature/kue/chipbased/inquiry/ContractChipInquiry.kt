/*
 * Pairs the chip inquiry fragment with its presenter. The fragment passes the action, account
 * number and inquiry through the setters, then attaches its activity, selects funds and submits
 * the PIN. The presenter answers with success, pending, timeout, invalid-PIN and error states, or
 * by closing the page.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.inquiry

import androidx.fragment.app.FragmentActivity
import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelTransaction

interface ContractChipInquiry {
    /**
     * What the presenter calls on FragmentChipInquiry.
     */
    interface View {
        fun showFailure(message: String?)
        fun showConfirmFailure()
        fun showConfirmTimeout()
        fun close()
        fun showBlocking()
        fun hideProgress()
        fun showTransactionSuccess(confirm: ModelTransaction.Confirm?)
        /**
         * The pending result also carries a silent flag, separate from openTransactionPending.
         */
        fun showTransactionPending(confirm: ModelTransaction.Confirm?, silent: Boolean)
        fun openTransactionPending()
        /**
         * attempt is nullable, so the view must handle a missing count.
         */
        fun showInvalidPin(attempt: Int?)
        fun showForm()
        fun openPartnerContent(url: String?)
        fun showWarning(message: String?)
        fun showErrorMessage(code: Int?, message: String?)
        fun showPinError(message: String?)
    }

    /**
     * What FragmentChipInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setAction(action: String?)
        fun setAccountNo(accountNo: String?)
        fun setInquiry(inquiry: ModelTransaction.Inquiry?)
        fun startSession()
        fun loadBillKeypair()
        fun observeFunds()
        /**
         * Takes the host FragmentActivity rather than the fragment itself.
         */
        fun attachView(activity: FragmentActivity)
        fun selectFunds(funds: ModelFunds.Funds?)
        /**
         * Read side of the funds choice, and nullable.
         */
        fun selectedFunds(): ModelFunds.Funds?
        fun submitPin(pin: String)
        fun stop()
    }
}
