/*
 * Wraps an InfoBoxItem so it can be used as a form item.
 */
package module.feature.history.presentation.constant.data

import module.features.keypair.model.FormItem

data class FormInfoBoxItem(val item: InfoBoxItem) : FormItem.Others()
