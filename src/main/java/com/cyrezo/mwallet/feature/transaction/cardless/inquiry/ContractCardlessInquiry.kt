/*
 * Links the cardless inquiry screen with its presenter. Action is what the screen calls, and View
 * is how the presenter reports amounts, inquiry and submission results, PIN failures, blocking and
 * screen changes.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.inquiry

import com.cyrezo.mwallet.model.ModelDenom

interface ContractCardlessInquiry {
    /**
     * What the presenter calls on FragmentCardlessInquiry.
     */
    interface View {
        fun showNominal(nominal: String?)
        fun showAdminCharge(amount: String?)
        fun showPaymentTotal(amount: String?)
        fun showBlocking()
        fun showSuccess(result: Any?)
        fun showError(code: Int?, message: String?)
        /**
         * data is typed Any?, so the screen must cast it to whatever the presenter sends.
         * isSuccess travels with it.
         */
        fun showInquiryResult(data: Any?, isSuccess: Boolean)
        fun showInquiryError(message: String?)
        fun closeInquiry()
        /**
         * Receives the attempt count, which may be null.
         */
        fun showInvalidPin(attempt: Int?)
        fun closeScreen()
        fun openPendingScreen()
        fun hideLoading()
    }

    /**
     * What FragmentCardlessInquiry calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setDenom(denom: ModelDenom.Cardless)
        fun start()
        fun requestInquiry()
        fun submitPin(pin: String?)
        fun stop()
    }
}
