package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * Told of the transaction tapped in the transaction history list
 * (TransactionHistoryAdapter.setSelectionListener).
 */
interface TransactionSelectionListener {
    fun onTransactionClicked(transaction: ModelTransaction.Transaction?)
}
