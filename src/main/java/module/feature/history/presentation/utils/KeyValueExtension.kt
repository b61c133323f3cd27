/*
 * Sets up a key-value form view so that FormInfoBoxItem entries are drawn with an ItemInfoBoxView,
 * then passes it the items to show.
 */
package module.feature.history.presentation.utils

import module.feature.history.presentation.constant.data.FormInfoBoxItem
import module.feature.history.presentation.constant.data.ItemInfoBoxView
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.features.keypair.view.FormKeyValueView
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem

fun FormKeyValueView.setUpKeyValue(data: List<FormItem>) {
    // The first lambda gives one ItemInfoBoxView. The second maps each item to a component and
    // returns null for any item that is not a FormInfoBoxItem.
    val config = CustomCollectionConfig(
        { listOf(ItemInfoBoxView()) }
    ) { formItem ->
        when (formItem) {
            is FormInfoBoxItem -> {
                ComponentCollectionItem(formItem.key, ItemInfoBoxView(), formItem)
            }
            else -> null
        }
    }

    customCollectionConfig = config
    formCollection = (
        data
    )
}
