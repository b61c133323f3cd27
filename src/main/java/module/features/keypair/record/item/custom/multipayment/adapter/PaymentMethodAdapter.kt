/*
 * Lists payment method variants, turning each Wallet or PayLater variant into a row backed by its
 * own ItemWallet or ItemPayLater, and all rows report to one componentListener. setCollection
 * replaces the whole list, while updateCollection sends each converted row through updateItems one
 * at a time. Both convert with toListOfCollectionItem, which uses the variant title as the row
 * identifier.
 */
package module.features.keypair.record.item.custom.multipayment.adapter

import android.content.Context

import module.features.keypair.model.FormItem
import module.features.keypair.record.item.custom.multipayment.adapter.item.ItemPayLater
import module.features.keypair.record.item.custom.multipayment.adapter.item.ItemWallet
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.BaseCollectionItem
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent

internal class PaymentMethodAdapter(
    context: Context,
    private val componentListener: DynamicHolderAdapter.ComponentListener
) : DynamicHolderAdapter(context) {
    /**
     * Keyed by fixed strings, so calling createViewBinding again overwrites the two entries
     * instead of adding more, and HashMap iteration does not follow insertion order.
     */
    private val itemViews = HashMap<String, BaseComponent>()

    override fun createViewBinding(): List<BaseComponent> {
        itemViews["item_wallet"] = ItemWallet(componentListener)
        itemViews["item_paylater"] = ItemPayLater(componentListener)
        return itemViews.map {
            it.value
        }
    }

    fun setCollection(collection: List<FormItem.KeyValuePaymentMethodSelection.Variant>) {
        setNewCollection(toListOfCollectionItem(collection))
    }

    private fun toListOfCollectionItem(
        items: List<FormItem.KeyValuePaymentMethodSelection.Variant>
    ): List<BaseCollectionItem> {
        return items.map {
            // The when expression has no else branch, so it compiles only while it covers every
            // variant type, and each row gets a fresh component instance.
            when (it) {
                is FormItem.KeyValuePaymentMethodSelection.Variant.Wallet ->
                    ComponentCollectionItem(it.title, ItemWallet(componentListener), it)

                is FormItem.KeyValuePaymentMethodSelection.Variant.PayLater ->
                    ComponentCollectionItem(it.title, ItemPayLater(componentListener), it)
            }
        }
    }

    fun updateCollection(items: List<FormItem.KeyValuePaymentMethodSelection.Variant>) {
        toListOfCollectionItem(items).forEach { item ->
            updateItems(item)
        }
    }
}
