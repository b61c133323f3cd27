package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * Told of the transaction tapped in the transaction history list (TransactionHistoryAdapter.setListener).
 */
interface ItemSelectListener {
    fun onTransactionDetail(transaction: ModelTransaction.Transaction?) {
    }
}
