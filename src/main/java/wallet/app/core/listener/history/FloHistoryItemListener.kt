package wallet.app.core.listener.history

import com.cyrezo.mwallet.model.ModelFlo

/**
 * Told which FLO transaction of a history list was tapped.
 */
interface FloHistoryItemListener {
    fun onItemClick(item: ModelFlo.TransactionFlo)
}
