/*
 * Turns each list status (failed, initial load, load more, default, idle) and each network status
 * (offline, online) into a replacement list of footer rows. Failed and default each become one
 * binding row that carries the status item. The two loading states become a run of placeholder
 * rows whose data is loadingItem.layout. Idle and online empty the list, and offline is rebuilt as
 * a default status. Each handled change goes through setNewCollectionAndNotify, so the whole list
 * is replaced rather than appended to.
 */
package module.template.collection.adapter

import android.content.Context

import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.collectionitem.BaseCollectionItem
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.NetworkStatusItem
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItem
import module.template.collection.collection.status.ItemStatusDefault
import module.template.collection.collection.status.ItemStatusFailed
import module.template.collection.collection.status.ItemStatusLoading
import module.template.collection.databinding.ItemTemplateStatusFailedBinding
import module.template.collection.databinding.ViewTemplateStateDefaultBinding

open class FooterStatusAdapter(
    context: Context, private val loadingItem: LoadingItem,
) : BaseOfflineCollectionStatusAdapter(context) {

    /**
     * Registry filled by createViewBinding; the keys only label entries, and the shown code reads
     * back just the values.
     */
    private val itemViews = HashMap<String, BaseComponent>()

    /**
     * Shared exit of every state handler below: the new list replaces the old one entirely, then
     * notifyDataSetChanged refreshes all rows.
     */
    private fun setNewCollectionAndNotify(list: List<BaseCollectionItem>) {
        setNewCollection(list)
        notifyDataSetChanged()
    }

    override fun onFailed(statusItem: StatusItem.Failed) {
        // A single row keyed by the status identifier, bound with the failed-item binding and
        // carrying the status itself as its data.
        val collection = listOf(
            BindingCollectionItem(
                identifier = statusItem.identifier,
                bindingClass = BindingClass(ItemTemplateStatusFailedBinding::class),
                item = statusItem
            )
        )
        setNewCollectionAndNotify(collection)
    }

    override fun onInitialLoad(statusItem: StatusItem.InitialLoad) {
        // Initial load and load more differ only in which status supplies the identifier prefix
        // and the row count.
        setLoading(statusItem, statusItem.count)
    }

    override fun onLoadMore(statusItem: StatusItem.LoadMore) {
        setLoading(statusItem, statusItem.count)
    }

    /**
     * Same single-row shape as onFailed but with the default-state binding; onOffline also ends up
     * here.
     */
    override fun onDefault(statusItem: StatusItem.Default) {
        val collection = listOf(
            BindingCollectionItem(
                identifier = statusItem.identifier,
                bindingClass = BindingClass(ViewTemplateStateDefaultBinding::class),
                item = statusItem
            )
        )
        setNewCollectionAndNotify(collection)
    }

    override fun onIdle(statusItem: StatusItem.Idle) {
        // An empty list leaves the footer with no rows; onOnline reuses this.
        setNewCollectionAndNotify(emptyList())
    }

    private fun setLoading(statusItem: StatusItem, count: Int) {
        setNewCollectionAndNotify(generateShimmerCollection(statusItem, count))
    }

    /**
     * Builds count placeholder rows, each with a fresh ItemStatusLoading and loadingItem.layout as
     * data. With identifier "x" and count 3 the identifiers are "x-0", "x-1", "x-2". A count of 0
     * or less gives an empty list, which clears the footer just as idle does.
     */
    private fun generateShimmerCollection(statusItem: StatusItem, count: Int): List<ComponentCollectionItem<Int>> {
        val collection = mutableListOf<ComponentCollectionItem<Int>>()
        for (i in 0 until count) {
            collection.add(
                ComponentCollectionItem(
                    identifier = "${statusItem.identifier}-$i",
                    component = ItemStatusLoading(),
                    item = loadingItem.layout
                )
            )
        }
        return collection
    }

    /**
     * Copies the offline item's title, description, image, action and listener into a default
     * status so it renders through the same default row.
     */
    override fun onOffline(networkStatusItem: NetworkStatusItem.Offline) {
        onDefault(
            StatusItem.Default(
                title = networkStatusItem.title,
                description = networkStatusItem.description,
                image = networkStatusItem.image,
                action = networkStatusItem.action,
                actionListener = networkStatusItem.actionListener,
            )
        )
    }

    override fun onOnline(networkStatusItem: NetworkStatusItem.Online) {
        onIdle(StatusItem.Idle)
    }

    /**
     * Others leaves the current list untouched.
     */
    override fun onOthers(statusItem: StatusItem.Others) {
    }

    /**
     * Repeated calls overwrite the same three keys, so the result always holds three components;
     * their order follows HashMap iteration, not the order they were put in.
     */
    override fun createViewBinding(): List<BaseComponent> {
        itemViews["item_failed"] = ItemStatusFailed()
        itemViews["item_loading"] = ItemStatusLoading()
        itemViews["item_default"] = ItemStatusDefault()
        return itemViews.map { it.value }
    }
}
