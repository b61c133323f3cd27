/*
 * Declares a separately typed callback for each of six StatusItem subtypes, so an implementer
 * reacts to every collection status with its concrete item.
 */
package module.template.collection.contract

import module.template.collection.collection.StatusItem

internal interface CollectionStatusItemLifecycle {

  /**** Events ****/
  fun onDefault(statusItem: StatusItem.Default)

  fun onIdle(statusItem: StatusItem.Idle)

  fun onInitialLoad(statusItem: StatusItem.InitialLoad)

  fun onLoadMore(statusItem: StatusItem.LoadMore)

  fun onFailed(statusItem: StatusItem.Failed)

  fun onOthers(statusItem: StatusItem.Others)

}
