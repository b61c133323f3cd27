/*
 * Turns FormItem values into collection items for DynamicHolderAdapter and forwards add, remove,
 * update and replace calls to that base class. Each public method maps its items through
 * toComponentItem. That method picks a component class from the item's runtime type through three
 * nested when lookups, falls back to ItemKeyValue, and then lets an optional
 * CustomCollectionConfig mapper supply a different item. createViewBinding provides the
 * DataFormItem registry plus any components the config creates. Items converted, or components
 * listed, before configureCustomCollection runs do not see that config.
 */
package module.features.keypair.adapter

import android.content.Context
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.features.keypair.record.ItemDivider
import module.features.keypair.record.ItemSeparatorFull
import module.features.keypair.record.ItemSeparatorList
import module.features.keypair.record.ItemSeparatorTotal
import module.features.keypair.record.ItemSpacer
import module.features.keypair.record.footer.FooterKeyContent
import module.features.keypair.record.header.HeaderKeyImage
import module.features.keypair.record.header.HeaderKeyOnly
import module.features.keypair.record.header.HeaderKeyValue
import module.features.keypair.record.header.HeaderKeyValueWithAction
import module.features.keypair.record.header.HeaderKeyValueWithExpandAction
import module.features.keypair.record.header.HeaderKeyValueWithImage
import module.features.keypair.record.item.ItemCustomInfo
import module.features.keypair.record.item.ItemHighlight
import module.features.keypair.record.item.ItemInfoBox
import module.features.keypair.record.item.ItemInfoBox3
import module.features.keypair.record.item.ItemKeyActionCopy
import module.features.keypair.record.item.ItemKeyOnly
import module.features.keypair.record.item.ItemKeyValue
import module.features.keypair.record.item.ItemKeyValueBarcode
import module.features.keypair.record.item.ItemKeyValueHighlight
import module.features.keypair.record.item.ItemKeyValueIcon
import module.features.keypair.record.item.ItemKeyValueImageWithToggle
import module.features.keypair.record.item.ItemKeyValueReference
import module.features.keypair.record.item.ItemKeyValueWithAction
import module.features.keypair.record.item.ItemKeyWithExpandAction
import module.features.keypair.record.item.ItemKeyWithImageAction
import module.features.keypair.record.item.ItemLabelWithImage
import module.features.keypair.record.item.ItemLabelWithImageUrl
import module.features.keypair.record.item.ItemPaymentMethod
import module.features.keypair.record.item.ItemPaymentMethodWithImageUrl
import module.features.keypair.record.item.ItemPaymentSource
import module.features.keypair.record.item.ItemPaymentSourceWithImageUrl
import module.features.keypair.record.item.ItemVoucher
import module.features.keypair.record.item.custom.ItemKeyInfo
import module.features.keypair.record.item.custom.ItemKeyInfoWithAction
import module.features.keypair.record.item.custom.ItemKeyValueIconWithAction
import module.features.keypair.record.item.custom.ItemKeyValueImage
import module.features.keypair.record.item.custom.ItemKeyValueImageUrl
import module.features.keypair.record.item.custom.ItemKeyValueImageUrlWithAction
import module.features.keypair.record.item.custom.ItemKeyValueImageUrlWithPrice
import module.features.keypair.record.item.custom.ItemKeyValueImageWithAction
import module.features.keypair.record.item.custom.ItemKeyValueImageWithPrice
import module.features.keypair.record.item.custom.multipayment.ItemPaymentMethodSelection
import module.features.keypair.record.item.status.ItemStatusFailed
import module.features.keypair.record.item.status.ItemStatusPending
import module.features.keypair.record.item.status.ItemStatusSuccess
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.BaseCollectionItem
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent

class FormAdapter(context: Context) :
    DynamicHolderAdapter(context) {

    /**
     * Refilled from DataFormItem on each createViewBinding call; rewriting the same keys with the
     * same instances keeps it at the registry's 47 entries.
     */
    private val itemViews = hashMapOf<String, BaseComponent>()
    /**
     * Null until configureCustomCollection runs; once set, it can override item conversion and add
     * extra components.
     */
    private var customViewHolderConfig: CustomCollectionConfig? = null

    /**
     * Replaces any earlier config. Items already in the collection keep the collection items they
     * were converted to.
     */
    fun configureCustomCollection(config: CustomCollectionConfig) {
        customViewHolderConfig = config
    }

    /**
     * Converts in list order and hands the whole batch to addItemsToCollection in one call; an
     * empty list is passed on as an empty batch.
     */
    fun addToCollection(items: List<FormItem>) {
        val collectionItems =
            items.map { it.toComponentItem() }
        addItemsToCollection(collectionItems)
    }

    /**
     * The index is not checked here and is passed on unchanged.
     */
    fun addToCollection(index: Int, items: List<FormItem>) {
        val collectionItems =
            items.map { it.toComponentItem() }
        addItemsToCollection(index, collectionItems)
    }

    fun removeFromCollection(index: Int) {
        removeItemFromCollection(index)
    }

    /**
     * Each item is converted again, which builds a fresh component and, if a mapper is set, a
     * fresh mapper result; items are then removed one at a time in argument order.
     */
    fun removeFromCollection(vararg items: FormItem) {
        items.map { it.toComponentItem() }
            .forEach { removeItemFromCollection(it) }
    }

    /**
     * Calls updateItems once per item rather than once with the whole list.
     */
    fun updateCollection(items: List<FormItem>) {
        items.map { it.toComponentItem() }
            .forEach { updateItems(it) }
    }

    fun setCollection(items: List<FormItem>) {
        val collectionItems =
            items.map { it.toComponentItem() }
        setNewCollection(collectionItems)
    }

    /**
     * The first matching is check wins, so if one FormItem type extends another, the more specific
     * check must stay above the general one. Footer always gets FooterKeyContent, and any unlisted
     * type gets ItemKeyValue. The component is built even when the mapper later supplies its own
     * item.
     */
    private fun FormItem.toComponentItem(): BaseCollectionItem {
        val itemComponent: BaseComponent = when (this) {
            is FormItem.Header -> getComponentHeader(this)
            is FormItem.Footer -> FooterKeyContent()
            is FormItem.Item -> getComponentItem(this)
            is FormItem.Divider -> ItemDivider()
            is FormItem.SeparatorFull -> ItemSeparatorFull()
            is FormItem.Spacer -> ItemSpacer()
            is FormItem.SeparatorTotal -> ItemSeparatorTotal()
            is FormItem.SeparatorList -> ItemSeparatorList()
            else -> ItemKeyValue()
        }

        // Copied to a local because a mutable var property cannot be smart-cast after a null
        // check.
        val customViewHolderConfig = customViewHolderConfig

        // A custom mapper takes precedence when it yields an item
        return if (customViewHolderConfig != null) {
            // Both the mapper and its result may be null, and either case falls through to the
            // default item.
            val collectionItem = customViewHolderConfig.collectionMapper?.invoke(this)
            if (collectionItem != null) {
                collectionItem
            } else {
                // The default item takes the FormItem's key as its key, the chosen component, and
                // the item itself as its data.
                ComponentCollectionItem(this.key, itemComponent, this)
            }
        } else {
            ComponentCollectionItem(this.key, itemComponent, this)
        }
    }

    /**
     * For example, a KeyStatusPending item yields ItemStatusPending. Unmatched Item subtypes go on
     * to getComponentCustom rather than straight to a default.
     */
    private fun getComponentItem(item: FormItem.Item): BaseComponent = when (item) {
        is FormItem.KeyValueHighlight -> ItemKeyValueHighlight()
        is FormItem.KeyValueWithAction -> ItemKeyValueWithAction()
        is FormItem.KeyActionCopy -> ItemKeyActionCopy()
        is FormItem.KeyWithImageAction -> ItemKeyWithImageAction()
        is FormItem.KeyWithExpandAction -> ItemKeyWithExpandAction()
        is FormItem.Voucher -> ItemVoucher()
        is FormItem.InfoBox3 -> ItemInfoBox3()
        is FormItem.InfoBox -> ItemInfoBox()
        is FormItem.Highlight -> ItemHighlight()
        is FormItem.CustomInfo -> ItemCustomInfo()
        is FormItem.LabelWithImageUrl -> ItemLabelWithImageUrl()
        is FormItem.LabelWithImage -> ItemLabelWithImage()
        is FormItem.KeyStatusSuccess -> ItemStatusSuccess()
        is FormItem.KeyStatusPending -> ItemStatusPending()
        is FormItem.KeyStatusFailed -> ItemStatusFailed()
        is FormItem.KeyDefault -> ItemKeyOnly()
        is FormItem.KeyValue -> ItemKeyValue()
        is FormItem.KeyValuePaymentMethodSelection -> ItemPaymentMethodSelection()

        else -> getComponentCustom(item)
    }

    /**
     * Header subtypes outside these six fall back to ItemKeyValue, an item component rather than a
     * header one.
     */
    private fun getComponentHeader(item: FormItem.Header): BaseComponent =
        when (item) {
            is FormItem.KeyTitleWithExpandAction -> HeaderKeyValueWithExpandAction()
            is FormItem.KeyTitleWithAction -> HeaderKeyValueWithAction()
            is FormItem.KeyTitleValueWithImage -> HeaderKeyValueWithImage()
            is FormItem.KeyTitleImage -> HeaderKeyImage()
            is FormItem.KeyTitleValue -> HeaderKeyValue()
            is FormItem.KeyTitle -> HeaderKeyOnly()
            else -> ItemKeyValue()
        }

    /**
     * Last stage of the Item lookup; anything unmatched in both this lookup and getComponentItem
     * becomes ItemKeyValue.
     */
    private fun getComponentCustom(custom: FormItem.Item): BaseComponent =
        when (custom) {
            is FormItem.KeyInfoWithAction -> ItemKeyInfoWithAction()
            is FormItem.KeyInfo -> ItemKeyInfo()
            is FormItem.KeyValueBarcode -> ItemKeyValueBarcode()
            is FormItem.KeyValueIconWithAction -> ItemKeyValueIconWithAction()
            is FormItem.KeyValueIcon -> ItemKeyValueIcon()
            is FormItem.KeyValueImageUrlWithAction -> ItemKeyValueImageUrlWithAction()
            is FormItem.KeyValueImageUrlWithPrice -> ItemKeyValueImageUrlWithPrice()
            is FormItem.KeyValueImageWithPrice -> ItemKeyValueImageWithPrice()
            is FormItem.KeyValueImageWithAction -> ItemKeyValueImageWithAction()
            is FormItem.KeyValueImageUrl -> ItemKeyValueImageUrl()
            is FormItem.KeyValueImage -> ItemKeyValueImage()
            is FormItem.KeyValuePaymentMethodWithImageUrl -> ItemPaymentMethodWithImageUrl()
            is FormItem.KeyValueImageBonusToggle -> ItemKeyValueImageWithToggle()
            is FormItem.KeyValuePaymentMethod -> ItemPaymentMethod()
            is FormItem.KeyValuePaymentSourceWithImageUrl -> ItemPaymentSourceWithImageUrl()
            is FormItem.KeyValuePaymentSource -> ItemPaymentSource()
            is FormItem.KeyValueReference -> ItemKeyValueReference()
            else -> ItemKeyValue()
        }

    /**
     * Returns the registry components followed by the config's extra components, rebuilding the
     * key map each time.
     */
    override fun createViewBinding(): List<BaseComponent> {
        DataFormItem.listOfItemViewsKey.forEachIndexed { index, key ->
            itemViews[key] = DataFormItem.listOfBaseComponent[index]
        }

        // The order follows HashMap iteration, not the order of DataFormItem's lists.
        val componentBaseViewBinding = itemViews.values.toList()
        // With no config, or with a config whose createComponents is null, no extras are added.
        val componentViewBinding =
            customViewHolderConfig?.createComponents?.invoke() ?: emptyList()

        // Plain concatenation with no removal of duplicates, so a custom component also present in
        // the registry appears twice.
        return componentBaseViewBinding + componentViewBinding
    }
}
