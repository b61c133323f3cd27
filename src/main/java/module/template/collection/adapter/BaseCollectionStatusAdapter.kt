/*
 * Routes each StatusItem variant to the matching CollectionStatusItemLifecycle callback, so
 * subclasses only implement the per-state hooks; a Loading status is rebuilt as an InitialLoad
 * carrying the same count.
 */
package module.template.collection.adapter

import android.content.Context
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.contract.CollectionStatusItemLifecycle

abstract class BaseCollectionStatusAdapter(context: Context) :
    DynamicHolderAdapter(context), CollectionStatusItemLifecycle {

    /**
     * Open so subclasses can intercept further status types before delegating to this dispatch.
     */
    open fun setCollection(status: StatusItem) {
        when (status) {
            is StatusItem.Failed -> onFailed(status)
            is StatusItem.Default -> onDefault(status)
            is StatusItem.InitialLoad -> onInitialLoad(status)
            is StatusItem.LoadMore -> onLoadMore(status)
            is StatusItem.Idle -> onIdle(status)
            is StatusItem.Others -> onOthers(status)
            is StatusItem.Loading -> onInitialLoad(StatusItem.InitialLoad(status.count))
        }
    }
}
