/*
 * Declares callbacks for online and offline network states, each receiving its concrete
 * NetworkStatusItem subtype.
 */
package module.template.collection.contract

import module.template.collection.collection.NetworkStatusItem

internal interface NetworkCollectionStatusLifecycle {

  /**** Events ****/
  fun onOnline(networkStatusItem: NetworkStatusItem.Online)

  fun onOffline(networkStatusItem: NetworkStatusItem.Offline)

}
