package module.feature.contact

import android.content.Context
import java.util.TreeMap
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.UserItem
import module.template.collection.collection.user.ItemUserDefault
import module.template.collection.databinding.ItemTemplateUserDefaultBinding

class ContactAdapter(context: Context) : DynamicHolderAdapter(context) {
    private val itemViews: HashMap<String, BaseComponent> = HashMap()

    /**
     * Updates the collection of items in the adapter with the given contacts.
     *
     * @param items A [TreeMap] whose [Contact] values are displayed. Each contact is shown as a
     * [UserItem] built from its name, phone number, header flag and unknown flag, keyed by its
     * unique identifier.
     */
    fun setCollection(items: TreeMap<String, Contact>) {
        // Rows follow the TreeMap's key order, so the list shows contacts sorted by key, and an
        // empty map clears the list. Row ids come from name and phone, not from the map key.
        val collection = items.values.map { contact ->
            BindingCollectionItem(
                identifier = contact.uniqueId,
                bindingClass = BindingClass(ItemTemplateUserDefaultBinding::class),
                item = UserItem(contact.name, contact.phone, contact.isHeader, contact.isUnknown)
            )
        }

        setNewCollection(collection)
    }

    /**
     * Sets a listener to handle item click events in the collection through the adapter's
     * binding event listener.
     *
     * @param itemListener A callback function that takes a [UserItem] parameter. The provided
     * [itemListener] will be invoked with the corresponding data when an item in the collection
     * is interacted with.
     */
    fun setCollectionListener(itemListener: (UserItem) -> Unit) {
        // The cast relies on every bound item carrying a UserItem, which is the only data
        // setCollection builds.
        setBindingEventListener { _, _, item ->
            itemListener(item as UserItem)
        }
    }

    override fun createViewBinding(): List<BaseComponent> {
        // Storing under a fixed key replaces any earlier component, so repeated calls still return
        // a single view type.
        itemViews["item_default"] = ItemUserDefault()

        return itemViews.values.toList()
    }
}
