/*
 * Wraps an InfoBoxItem so it can be placed among FormItem entries as an Others item.
 */
package module.features.payment.presentation.ui.custom.data

import module.features.keypair.model.FormItem

data class FormInfoBoxItem(
    val item: InfoBoxItem
) : FormItem.Others()
