/*
 * Pairs an item with a BaseComponent, taking the view type from component.viewType;
 * contentIdentifier defaults to the item unless given.
 */
package module.libraries.widget.adapter.collectionitem

import module.libraries.widget.adapter.component.BaseComponent

data class ComponentCollectionItem<Model : Any>(
    override val identifier: String,
    val component: BaseComponent,
    override val item: Model,
    override val contentIdentifier: Any = item
) :
    BaseCollectionItem(identifier, component.viewType, item)
