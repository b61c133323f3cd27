/*
 * Links the direct purchase confirmation screen with its presenter. The screen feeds Action the
 * action, account number, inquiry and chosen funds, then asks for an airtime or package purchase
 * with a PIN and menu. View receives the outcomes: success, pending, failure or abandonment, PIN
 * retries, blocking, and pages to open or close.
 */
package com.cyrezo.mwallet.feature.transaction.direct.inquiry

import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction

interface ContractDirectInquiry {
    /**
     * What the presenter calls on FragmentDirectInquiry.
     */
    interface View {
        fun openSupportPage(url: String?)
        fun showMessage(code: Int?, message: String?)
        fun onTransactionSuccess(confirm: ModelTransaction.Confirm?)
        /**
         * The pending flag comes with the confirmation, while openPendingScreen is a separate call
         * that carries no data.
         */
        fun onTransactionPending(confirm: ModelTransaction.Confirm?, showPendingTransaction: Boolean)
        fun closeScreen()
        fun populateFundsForm()
        fun onInquiryFailed(message: String?)
        fun showBlockingScreen()
        /**
         * Receives the failed-attempt count, which may be null.
         */
        fun onPinRequested(failedCount: Int?)
        fun hideLoading()
        fun reportAbandonedTransaction()
        fun openPendingScreen()
        fun onTransactionFailed(message: String?)
        fun onAbandoned(message: String?)
    }

    /**
     * What FragmentDirectInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setAction(action: String)
        fun setAccountNo(accountNo: String)
        fun setInquiry(inquiry: ModelTransaction.Inquiry?)
        fun init()
        fun start()
        fun refresh()
        fun setFunds(funds: ModelFunds.Funds?)
        /**
         * The funds read back here are the ones the screen and presenter share for the purchase.
         */
        fun selectedFunds(): ModelFunds.Funds?
        fun purchaseAirtime(pin: String?, menu: ModelMenu.Menu?)
        fun purchasePackage(pin: String?, menu: ModelMenu.Menu?)
        fun stop()
    }
}
