package com.cyrezo.mwallet.feature.transaction.payment.inquiry

import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the payment inquiry presenter calls on FragmentPaymentInquiry.
 */
interface PaymentInquiryView {
    fun showErrorMessage(id: Int?, message: String?)
    fun hideProgress()
    fun resetPinAttempts(count: Int?)
    fun showBlockingAndFinish()
    fun showMessage(message: String?)
    fun showFailure(message: String?)
    fun openSupport(title: String?)
    fun openPendingTransaction()
    fun onTransactionFailed(description: String?)
    fun onTransactionAbandoned()
    fun closeScreen()
    fun showConfirm(confirm: ModelTransaction.Confirm?)
    fun showConfirmAndStop(confirm: ModelTransaction.Confirm?, stop: Boolean)
    fun loadBillSections()
}

interface PaymentInquiryContract {
    /**
     * What FragmentPaymentInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        /** The funds picked on the bill; its isInputPin says whether the PIN is asked. */
        val inquiry: ModelFunds.Funds?
        val billSectionGroup: ModelTransaction.Inquiry?
        fun init(inquiry: ModelTransaction.Inquiry?)
        fun init(action: String?)
        fun getFavoritesAB()
        fun getContactListNo()
        fun initSubmitButton()
        fun select(funds: ModelFunds.Funds?)
        fun confirm(pin: String?)
        fun stop()
    }
}
