package core.wallet.ui.base.listener

/**
 * The screen a GiftCardAdapter shows its cards for.
 */
interface ActionListener
