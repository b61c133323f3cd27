package com.cyrezo.mwallet.feature.transaction.activity

import androidx.fragment.app.Fragment
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.model.ModelTransaction

/**
 * Builds the transaction list page that the history tabs, the favorites screen and the recent
 * transactions of the payment forms show, for the given action (what the list holds).
 */
object TransactionFragmentFactory {

    /** The host of a recent-transaction list, told which transaction was picked. */
    interface TransactionListener {
        fun onTransactionSelected(transaction: ModelTransaction.Transaction?)
    }

    interface TransactionHistoryListener : TransactionListener

    fun newInstance(action: String, title: String): Fragment = newInstance(action, null, title, null)

    /** id is the menu whose transactions are listed; serviceType narrows them to one service. */
    fun newInstance(action: String, id: String?, title: String, serviceType: String?): Fragment =
            FragmentTransactionCollection().withArguments(
                    "argument_action" to action,
                    "argument_id" to id,
                    "argument_title" to title,
                    "argument_service_type" to serviceType
            )

    fun build(action: String, id: String?, contentType: String): Fragment = newInstance(action, id, contentType, null)
}
