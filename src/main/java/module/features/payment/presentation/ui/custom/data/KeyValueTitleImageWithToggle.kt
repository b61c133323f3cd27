/*
 * Form item with a title, description, icon and a toggle whose state sits in the mutable
 * toggleEnabled field and whose changes go to toggleListener; the reassignable variant sets which
 * extra data and action callback go with the item.
 */
package module.features.payment.presentation.ui.custom.data

import module.features.keypair.model.FormItem
import module.libraries.widget.model.ValueImage

open class KeyValueTitleImageWithToggle(
    val title: CharSequence,
    val desc: CharSequence,
    val icon: ValueImage,
    var toggleEnabled: Boolean,
    val toggleListener: (Boolean) -> Unit,
    open var variant: Variant

) : FormItem.Others() {
    /**
     * Each subclass overrides actionListener and also passes it here, so both properties start
     * with the same callback.
     */
    sealed class Variant(
        open var actionListener: () -> Unit
    ) {
        data class Default(
            override var actionListener: () -> Unit
        ) : Variant(actionListener)

        data class LinkAction(
            var linkText: CharSequence,
            override var actionListener: () -> Unit
        ) : Variant(actionListener)

        // chip
        data class ItemDenom(
            var amount: List<Int>,
            var selectedAmount: Int = 0,
            val chipListener: (Int) -> Unit,
            val customAmountListener: () -> Unit,
            override var actionListener: () -> Unit
        ) : Variant(actionListener)
    }
}
