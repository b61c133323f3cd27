/*
 * Holds a fixed registry of the keypair form's view components as two parallel lists: string keys
 * and component instances, paired by position. FormAdapter.createViewBinding walks the key list
 * with its index and reads the component at the same index. Because of that lookup, both lists
 * must keep equal length and the same order, and both currently hold 47 entries. The component
 * instances are created once, when the object is first accessed, and the same instances are handed
 * out on every createViewBinding call instead of new ones.
 */
package module.features.keypair.adapter

import androidx.viewbinding.ViewBinding
import module.features.keypair.model.FormItem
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
import module.libraries.widget.adapter.component.BindingComponent

/**
 * Being a singleton, the two lists are shared by every FormAdapter. Each key appears once, and
 * FormAdapter stores them in a map, so a repeated key would let the later component replace the
 * earlier one and drop it from the registry. To add a component, append its key and its instance
 * at the same position in both lists. Inserting into one list only shifts every later pairing by
 * one. If the key list grew longer than the component list, the indexed read in createViewBinding
 * would throw IndexOutOfBoundsException.
 */
object DataFormItem {

    // Keys are matched by index with listOfBaseComponent
    val listOfItemViewsKey: List<String> = listOf(
        "item_divider", "item_separator_full", "item_separator_total", "item_spacer", "item_separator_list",
        "item_title_key_only", "item_title_key_value", "item_title_key_value_with_image", "item_title_key_value_with_action", "item_title_key_value_with_expand_action", "item_title_key_image",
        "item_key_only", "item_key_value", "item_key_value_highlight", "item_key_value_icon", "item_key_value_with_action", "item_copyable",
        "item_key_value_image", "item_key_value_image_url", "item_key_with_image_action", "item_key_with_expand_action",
        "item_key_item_image", "item_key_item_image_url", "item_key_item_image_with_toggle", "Item_payment_method", "Item_payment_method_with_image_url", "item_payment_source", "item_payment_source_with_image_url",
        "item_voucher", "item_key_info", "item_highlight", "item_custom_info",
        "item_label_with_image", "item_label_with_image_url", "item_key_info_with_action", "item_key_value_status_success", "item_key_value_status_pending", "item_key_value_status_failed",
        "item_info_box", "item_info_box_3", "item_key_value_barcode", "item_key_value_reference", "item_key_value_image_action", "item_key_value_image_url_action", "item_key_value_icon_action", "item_footer_key_content",
        "item_payment_method_selection"
    )

    /**
     * The out projections let components with different binding and item types share one list. The
     * entry at index i belongs to key i of listOfItemViewsKey. For example, index 16,
     * ItemKeyActionCopy, pairs with "item_copyable", and index 21, ItemKeyValueImageWithPrice,
     * pairs with "item_key_item_image". These classes are also instantiated in FormAdapter's when
     * branches, where a new instance is built for each FormItem; the instances in this list are
     * only the ones registered through createViewBinding.
     */
    val listOfBaseComponent: List<BindingComponent<out ViewBinding, out FormItem>> = listOf(
        ItemDivider(), ItemSeparatorFull(), ItemSeparatorTotal(), ItemSpacer(),
        ItemSeparatorList(), HeaderKeyOnly(), HeaderKeyValue(),
        HeaderKeyValueWithImage(), HeaderKeyValueWithAction(), HeaderKeyValueWithExpandAction(),
        HeaderKeyImage(), ItemKeyOnly(), ItemKeyValue(), ItemKeyValueHighlight(), ItemKeyValueIcon(), ItemKeyValueWithAction(),
        ItemKeyActionCopy(), ItemKeyValueImage(), ItemKeyValueImageUrl(), ItemKeyWithImageAction(), ItemKeyWithExpandAction(), ItemKeyValueImageWithPrice(),
        ItemKeyValueImageUrlWithPrice(), ItemKeyValueImageWithToggle(), ItemPaymentMethod(),
        ItemPaymentMethodWithImageUrl(), ItemPaymentSource(), ItemPaymentSourceWithImageUrl(), ItemVoucher(),
        ItemKeyInfo(), ItemHighlight(), ItemCustomInfo(), ItemLabelWithImage(), ItemLabelWithImageUrl(), ItemKeyInfoWithAction(), ItemStatusSuccess(),
        ItemStatusPending(), ItemStatusFailed(), ItemInfoBox(), ItemInfoBox3(), ItemKeyValueBarcode(), ItemKeyValueReference(),
        ItemKeyValueImageWithAction(), ItemKeyValueImageUrlWithAction(), ItemKeyValueIconWithAction(), FooterKeyContent(), ItemPaymentMethodSelection()
    )
}
