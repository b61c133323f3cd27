package app.wallet.core.ui.listener

/**
 * Told of the choice made in a cash-in or cash-out row: a balance screen was opened, or a bank
 * transfer or a cardless withdrawal was picked.
 */
interface HolderActionListener {
    fun onBalanceActionLaunched()
    fun onTransferBankSelected()
    fun onCardlessTransferSelected()
}
