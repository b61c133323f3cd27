/*
 * Declares the transaction success screen's contract. TransactionSuccessView holds the setters and
 * outcome callbacks the presenter drives, and Action holds the calls the fragment makes, around a
 * ModelTransaction.Confirm given to setTransaction and read back by getTransaction.
 */
package com.cyrezo.mwallet.feature.transaction.notification

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the presenter calls on FragmentTransactionSuccess.
 */
interface TransactionSuccessView {
    fun setActionTag(action: String?)
    fun setNominal(nominal: String?)
    fun setDate(date: String?)
    fun setReceiver(receiver: String?)
    fun setDoneLabel(action: String?)
    fun hideFavoriteButton()
    fun showBarcode(barcodeString: String?)
    fun showFavoriteSuccess()
    /**
     * Takes a nullable message, unlike showFavoriteSuccess, which takes none.
     */
    fun showFavoriteFailure(message: String?)
    fun showBillDetails()
}

interface ContractTransactionSuccess {
    /**
     * What FragmentTransactionSuccess calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setTransaction(confirm: ModelTransaction.Confirm?)
        fun getTransaction(): ModelTransaction.Confirm?
        fun loadTransaction()
        fun loadAction()
        fun addFavorite(input: String?)
        fun stop()
    }
}
