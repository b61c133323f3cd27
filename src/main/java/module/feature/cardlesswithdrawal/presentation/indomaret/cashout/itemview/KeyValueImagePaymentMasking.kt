/*
 * Holds one masked-balance form row; isHideBalance is mutable so the row's hide icon can flip it.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout.itemview

import module.features.keypair.model.FormItem
import module.libraries.widget.model.ValueImage

class KeyValueImagePaymentMasking(
    val title: String,
    val balance: String,
    val icon: ValueImage,
    var isHideBalance: Boolean
) : FormItem.Others()
