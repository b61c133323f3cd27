/*
 * Pairs an item with a BindingClass and passes that class's viewType up to BaseCollectionItem;
 * contentIdentifier still defaults to the item.
 */
package module.libraries.widget.adapter.collectionitem

import module.libraries.widget.adapter.BindingClass

data class BindingCollectionItem<Model : Any>(
    override val identifier: String,
    val bindingClass: BindingClass,
    override val item: Model,
    override val contentIdentifier: Any = item
) :
    BaseCollectionItem(identifier, bindingClass.viewType, item)
