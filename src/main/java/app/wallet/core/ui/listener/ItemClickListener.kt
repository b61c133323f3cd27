package app.wallet.core.ui.listener

/**
 * Told of the item tapped in one of the older app part's lists.
 */
interface ItemClickListener {
    fun onItemClicked(item: Any?)
}
