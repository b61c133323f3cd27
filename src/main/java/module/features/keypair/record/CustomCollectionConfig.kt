package module.features.keypair.record

import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.collectionitem.BaseCollectionItem
import module.libraries.widget.adapter.component.BaseComponent

/**
 * Configuration for custom component creation and item mapping.
 *
 * @see BaseCollectionItem
 */
data class CustomCollectionConfig(
    /**
     * Creates the set of [BaseComponent] instances used to render form items.
     * Defaults to an empty list.
     */
    val createComponents: () -> List<BaseComponent> = { listOf() },

    /**
     * Provides optional custom mapping from [FormItem] to a [BaseCollectionItem].
     */
    val collectionMapper: ((FormItem) -> BaseCollectionItem?)? = null
)
