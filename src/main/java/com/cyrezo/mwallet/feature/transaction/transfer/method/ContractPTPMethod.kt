/*
 * Declares the transfer method contract. View lists what the presenter calls on FragmentPTPMethod,
 * and Action lists what the fragment calls on its presenter.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.method

import com.cyrezo.mwallet.model.ModelBank

interface ContractPTPMethod {
    /**
     * What the presenter calls on FragmentPTPMethod.
     */
    interface View {
        /**
         * The view exposes its own presenter, so code holding a View can reach the Action side
         * through it.
         */
        val presenter: Action
        fun showInvalidBankDestination()
        fun showPhoneAlert()
        fun clearPhoneAlert()
        fun showDestinationError()
        fun showSelectedBank(bank: ModelBank.Bank?)
        fun showSnackbar(code: Int?, message: String?)
        fun showProgress()
        fun hideProgress()
        fun showPhoneMinimumError()
        fun showHistory(id: String?)
        fun hideHistory()
        fun onAccountSubmitted(accountAlias: String?)
        fun onTransferConfirmed(accountNumber: String?, amount: String?, description: String?)
        fun onPhoneSubmitted(phone: String?)
        fun onBankAccountSubmitted(bank: ModelBank.Bank?, accountNumber: String?)
        fun onRecipientSelected(recipient: String?)
    }

    /**
     * What FragmentPTPMethod calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun start()
        fun prepare()
        fun submitPhone(phone: String?)
        /**
         * Takes the same pair as the view's onBankAccountSubmitted: a nullable bank and a nullable
         * account number.
         */
        fun submitBankAccount(bank: ModelBank.Bank?, accountNumber: String?)
        fun selectBankDestination(bankCode: String?, accountNumber: String?)
        fun stop()
    }
}
