/*
 * Declares the transfer amount contract. PTPAmountView lists what the presenter calls on
 * FragmentPTPAmount, and ContractPTPAmount.Action lists what the fragment calls on its presenter.
 * Action's setters take the destination parts one by one (bank account, bank code, name,
 * shortcode, action, note, menu), and its four inquiry methods each take the amount as a whole
 * Int.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.amount

import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the transfer amount presenter calls on FragmentPTPAmount.
 */
interface PTPAmountView {
    fun showDestinationContact(alias: String?)
    fun showContactDestination(accountNumber: String?)
    fun showBankDestination(bankName: String?, accountNumber: String?)
    fun showBalance(balance: String?)
    fun navigateBack()
    fun navigateHome()
    fun showErrorMessage(code: Int?, message: String?)
    fun onBlocked(duration: Long?)
    fun onInquirySuccess(inquiry: ModelTransaction.Inquiry?)
    fun updateNoteButton(existing: Boolean)
}

interface ContractPTPAmount {
    /**
     * What FragmentPTPAmount calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setBankAccount(bankAccount: String?)
        fun setBankCode(bankCode: String?)
        fun setDestination(destination: String?)
        fun setBankName(bankName: String?)
        fun setShortCode(shortCode: String?)
        fun setAction(action: String?)
        fun setNote(note: String?)
        /**
         * Reads back the note given to setNote.
         */
        fun getNote(): String?
        fun setMenu(menu: ModelMenu.Menu?)
        fun initialize()
        fun start()
        fun prepare()
        fun inquiryP2P(amount: Int)
        fun inquiryBuyGoods(amount: Int)
        fun inquiryBill(amount: Int)
        fun inquiryBank(amount: Int)
        fun stop()
    }
}
