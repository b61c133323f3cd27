package com.cyrezo.mwallet.feature.transaction.giftcard.inquiry

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the gift card inquiry presenter calls on FragmentGiftInquiry.
 */
interface GiftInquiryView {
    fun closeFlow()
    fun onPinInvalid(attempt: Int?)
    fun openBlocking()
    fun openTransactionPending()
    fun showConfirmDialog(confirm: ModelTransaction.Confirm?, needInvoice: Boolean)
    fun showErrorMessage(code: Int?, message: String?)
    fun showError(message: String?)
    fun showMessage(message: String?)
    fun showConfirm(confirm: ModelTransaction.Confirm?)
    fun disableSubmit(value: Boolean?)
    fun refreshBills()
    fun finishActivity()
    fun hideLoading()
}

/**
 * What FragmentGiftInquiry calls on its presenter (injected under "view feature").
 */
interface GiftInquiryPresenter {
    fun bindInquiry(inquiry: ModelTransaction.Inquiry?)
    fun attachView()
    fun start()
    fun observe()
    fun currentInquiry(): ModelTransaction.Inquiry?
    fun submitPin(pin: String?)
    fun stop()
}
