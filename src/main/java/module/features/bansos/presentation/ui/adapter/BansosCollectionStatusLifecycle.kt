/*
 * Callback contract for showing a bansos error status item.
 */
package module.features.bansos.presentation.ui.adapter

interface BansosCollectionStatusLifecycle {

    fun onError(bansosStatusItem: BansosStatusItem.Error)
}
