package com.cyrezo.mwallet.feature.transaction.activity

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the transaction list presenter calls on FragmentTransactionCollection.
 */
interface TransactionCollectionView {
    fun showLoading()
    fun hideLoading()
    fun showTransactions(transactions: List<ModelTransaction.Transaction>?)
    fun showHistories(histories: List<ModelTransaction.History>?)
}

/**
 * What FragmentTransactionCollection calls on its presenter (injected under "view transaction"):
 * the list of the action ("action_transaction_recent", "action_transaction_progress",
 * "action_transaction_complete", "action_transaction_favorite") for the menu id and service type.
 */
interface TransactionCollectionAction {
    fun loadTransactions(action: String?, id: String?, serviceType: String?)
}
