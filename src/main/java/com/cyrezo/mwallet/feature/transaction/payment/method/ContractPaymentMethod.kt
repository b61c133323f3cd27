/*
 * Declares the payment method screen's contract. PaymentMethodView is what the presenter calls on
 * the fragment, and ContractPaymentMethod.Action is what the fragment calls on the presenter, with
 * shortcode and bill reference handed over as nullable strings.
 */
package com.cyrezo.mwallet.feature.transaction.payment.method

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the payment method presenter calls on FragmentPaymentMethod.
 */
interface PaymentMethodView {
    /**
     * Takes a non-null value, unlike setBillReference below, which accepts null.
     */
    fun updateBillReference(value: String)
    fun setPartnerCode(value: String?)
    fun setBillReference(value: String?)
    fun validateAndSubmit()
    fun showLoading()
    fun hideLoading()
    fun showBlocking(blockingTime: Long?)
    fun showError(code: Int?, message: String?)
    fun showInquiry(inquiry: ModelTransaction.Inquiry?)
    fun onBillReferenceSubmitted(value: String?)
    fun onShortCodeSubmitted(value: String?)
}

interface ContractPaymentMethod {
    /**
     * What FragmentPaymentMethod calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setShortCode(shortCode: String?)
        fun setBillReference(billReference: String?)
        fun start()
        fun prepare()
        fun reset()
        fun submit()
        fun stop()
    }
}
