/*
 * Links the generic confirmation screen with its presenter. The screen sets the inquiry and chosen
 * funds and then submits with a PIN and payment path. The presenter reports success, pending,
 * abandonment or failure, PIN retries, partner content, blocking, and whether to notify the parent
 * activity or close.
 */
package com.cyrezo.mwallet.feature.transaction.generic.inquiry

import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelTransaction

interface ContractGlobalInquiry {
    /**
     * What the presenter calls on FragmentGlobalInquiry.
     */
    interface View {
        fun onTransactionSuccess(confirm: ModelTransaction.Confirm?)
        /**
         * isPending comes with the confirmation, while showPendingTransaction is a separate call
         * that carries no data.
         */
        fun onTransactionPending(confirm: ModelTransaction.Confirm?, isPending: Boolean)
        fun onTransactionAbandoned()
        fun onTransactionFailure(failedDescription: String?)
        fun notifyParentActivity()
        fun showPartnerContent(partnerContent: String?)
        fun onPinInvalid(count: Int?)
        fun showFailure(message: String?)
        fun showPendingTransaction()
        fun showMessage(message: String?)
        fun closeScreen()
        fun showAccountBlocked()
    }

    /**
     * What FragmentGlobalInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setInquiry(inquiry: ModelTransaction.Inquiry?)
        fun start()
        fun prepare()
        fun setSelectedFunds(funds: ModelFunds.Funds?)
        /**
         * The funds the screen reads back here are the ones it and the presenter share for
         * submission.
         */
        fun getSelectedFunds(): ModelFunds.Funds?
        fun submitTransaction(pin: String?, paymentPath: String?)
        fun stop()
    }
}
