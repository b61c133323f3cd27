/*
 * Declares the payment amount screen's contract as two nested interfaces: View for what the
 * presenter shows, and Action for what the fragment asks.
 */
package com.cyrezo.mwallet.feature.transaction.payment.amount

import com.cyrezo.mwallet.model.ModelTransaction

interface ContractPaymentAmount {
    /**
     * What the presenter calls on FragmentPaymentAmount.
     */
    interface View {
        /**
         * Unlike every other View member, takes a non-null argument, so an inquiry must exist
         * before this is called.
         */
        fun showInquiry(inquiry: ModelTransaction.Inquiry)
        fun showError(messageId: Int?, errorMessage: String?)
        fun setBalance(balance: String?)
        fun setDestination(destination: String?)
        fun setBonus(bonus: String?)
        fun showProgress()
        fun hideProgress()
        fun openSupportBlocking(referenceNumber: Long?)
    }

    /**
     * What FragmentPaymentAmount calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setShortcode(shortcode: String)
        fun loadDestination(shortcode: String)
        fun loadBalance()
        fun loadBonus()
        /**
         * The amount arrives as a non-null String, not as a number.
         */
        fun setAmount(amount: String)
        fun submitInquiry()
        fun stop()
    }
}
