/*
 * Adds network states to status routing: a NetworkStatusItem passed to setCollection goes to
 * onOffline or onOnline, and every other status falls through to the base dispatch.
 */
package module.template.collection.adapter

import android.content.Context
import module.template.collection.collection.NetworkStatusItem
import module.template.collection.collection.StatusItem
import module.template.collection.contract.NetworkCollectionStatusLifecycle

abstract class BaseOfflineCollectionStatusAdapter(context: Context) :
    BaseCollectionStatusAdapter(context), NetworkCollectionStatusLifecycle {

    /**
     * The network check runs before delegation because the base dispatch names no branch for
     * network states.
     */
    override fun setCollection(status: StatusItem) {
        when (status) {
            is NetworkStatusItem -> setNetworkStatus(status)
            else -> super.setCollection(status)
        }
    }

    open fun setNetworkStatus(networkStatusItem: NetworkStatusItem) {
        when (networkStatusItem) {
            is NetworkStatusItem.Offline -> onOffline(networkStatusItem)
            is NetworkStatusItem.Online -> onOnline(networkStatusItem)
        }
    }
}
