package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelFunds

/**
 * Told of the funding source picked in a funds list, or that a new one is to be paired.
 */
interface NewSourceListener {
    fun onNewSourceRequested()
    fun onFundsSelected(funds: ModelFunds.Funds?)
}
