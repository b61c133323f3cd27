/*
 * A callback invoked with a history item's data when its action is clicked.
 */
package module.feature.history.presentation.mapper

import module.corecustomer.customerhub.feature.HistoryModule

interface KeyValueListener {
    fun onClickItemAction(historyData: HistoryModule.Data)
}
