/*
 * Helpers for the key-value form list. setUpKeyValue installs a collection config that registers
 * three custom item views and picks a view for each form item by its runtime type, then gives the
 * data to the view. move shifts an element that is already in a mutable list to a new position.
 */
package module.features.payment.presentation.utils

import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.features.keypair.view.FormKeyValueView
import module.features.payment.presentation.ui.custom.ItemDonationView
import module.features.payment.presentation.ui.custom.ItemInfoBoxView
import module.features.payment.presentation.ui.custom.ItemVoucherView
import module.features.payment.presentation.ui.custom.data.FormInfoBoxItem
import module.features.payment.presentation.ui.custom.data.KeyValueTitleImageWithToggle
import module.features.payment.presentation.ui.custom.data.VoucherItem
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem

fun FormKeyValueView.setUpKeyValue(data: List<FormItem>) {
    // The first lambda lists the available view types, and the second maps each item to one of
    // them, returning null for any other item type.
    customCollectionConfig =
        CustomCollectionConfig(
            {
                listOf(
                    ItemVoucherView(),
                    ItemInfoBoxView(),
                    ItemDonationView()
                )
            },
            { item: FormItem ->
                when (item) {
                    is VoucherItem -> {
                        // Each entry is keyed by the item's own key and gets a fresh view
                        // instance.
                        ComponentCollectionItem(item.key, ItemVoucherView(), item)
                    }

                    is FormInfoBoxItem -> {
                        ComponentCollectionItem(item.key, ItemInfoBoxView(), item)
                    }

                    is KeyValueTitleImageWithToggle -> {
                        ComponentCollectionItem(item.key, ItemDonationView(), item)
                    }

                    else -> null
                }
            }
        )

    formCollection = data
}

fun <T>MutableList<T>.move(item: T, newIndex: Int) {
    val index = this.indexOf(item)
    // Index 0 means the item is already first, and -1 means it is absent; both return unchanged.
    // Otherwise, for [a,b,c], move(c,0) removes index 2 and inserts at 0, giving [c,a,b]. newIndex
    // must lie within the list after removal, or add throws.
    if (index <= 0) return
    this.removeAt(index)
    this.add(newIndex, item)
}
