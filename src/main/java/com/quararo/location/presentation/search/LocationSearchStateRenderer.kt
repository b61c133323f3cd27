/*
 * Extension functions on the search-location view binding that move one RecyclerView between a
 * history ConcatAdapter and a search ConcatAdapter. Each pairs a collection adapter of Location
 * rows with a footer status adapter. Each state function sets the map button's visibility (shown
 * for history states, hidden for search states), attaches the matching ConcatAdapter, then
 * replaces the rows and sets the footer to Loading, Idle or a Failed message. Rows carry their
 * Location so click callbacks receive it directly.
 */
package com.quararo.location.presentation.search

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quararo.location.Location
import com.quararo.location.R
import com.quararo.location.databinding.ViewTemplateSearchLocationStateBinding
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.adapter.MenuSelectionAdapter
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.StatusItem

/**
 * Registers the same callback on both lists, so a tap delivers a Location whether history or
 * search results are on screen.
 */
internal fun ViewTemplateSearchLocationStateBinding.onItemClick(
    searchCollectionAdapter : MenuSelectionAdapter,
    historyCollectionAdapter : MenuSelectionAdapter,
    callback : (Location) -> Unit
) {
    searchCollectionAdapter.onItemClick(callback)
    historyCollectionAdapter.onItemClick(callback)
}

/**
 * Shows the search list empty with a Failed footer used as an information prompt; openMap's
 * visibility is left as the previous state set it.
 */
internal fun ViewTemplateSearchLocationStateBinding.onQueryLessThan3Character(
    searchCollectionAdapter : MenuSelectionAdapter,
    searchStatusAdapter : FooterStatusAdapter,
    searchAdapter : ConcatAdapter
) {
    collectionLocation.changeAdapter(searchAdapter)

    searchCollectionAdapter.clearCollection()
    searchStatusAdapter.setCollection(
        StatusItem.Failed(
            name = root.context.getString(R.string.cu_location_label_search_information_subtitle),
            description = root.context.getString(R.string.cu_location_label_search_information_body),
            icon = R.drawable.il_medium_graphicon_needmore_keyword
        )
    )
}

internal fun ViewTemplateSearchLocationStateBinding.onLoadHistoryLoading(
    historyAdapter : ConcatAdapter,
    historyStatusAdapter : FooterStatusAdapter,
    historyCollectionAdapter : MenuSelectionAdapter
) {
    openMap.visible()
    collectionLocation.changeAdapter(historyAdapter)

    historyCollectionAdapter.clearCollection()
    historyStatusAdapter.setCollection(StatusItem.Loading(1))
}

internal fun ViewTemplateSearchLocationStateBinding.onLoadHistoryFailed(
    historyAdapter : ConcatAdapter
) {
    openMap.visible()
    collectionLocation.changeAdapter(historyAdapter)

    // Only footers inside historyAdapter are reset to Idle and the history rows are not cleared,
    // so rows from an earlier load stay visible with no error footer.
    historyAdapter.adapters.filterIsInstance<FooterStatusAdapter>().forEach { statusAdapter ->
        statusAdapter.setCollection(StatusItem.Idle)
    }
}

internal fun ViewTemplateSearchLocationStateBinding.onLoadHistorySuccess(
    data : List<Location>,
    historyAdapter : ConcatAdapter,
    historyStatusAdapter : FooterStatusAdapter,
    historyCollectionAdapter : MenuSelectionAdapter
) {
    openMap.visible()
    collectionLocation.changeAdapter(historyAdapter)

    // An empty list yields no rows plus a Failed footer carrying the empty-history message, so the
    // list is never blank; any non-empty list hides the footer with Idle.
    historyCollectionAdapter.setCollection(data)
    historyStatusAdapter.setCollection(
        if (data.isEmpty()) {
            StatusItem.Failed(
                name = root.context.getString(R.string.cu_location_label_history_subtitle),
                description = root.context.getString(R.string.cu_location_label_history_body),
                icon = R.drawable.il_large_graphicon_search
            )
        } else {
            StatusItem.Idle
        }
    )
}

internal fun ViewTemplateSearchLocationStateBinding.onSearchLoading(
    searchAdapter: ConcatAdapter,
    searchCollectionAdapter : MenuSelectionAdapter,
    searchStatusAdapter : FooterStatusAdapter
) {
    openMap.gone()
    collectionLocation.changeAdapter(searchAdapter)

    searchCollectionAdapter.clearCollection()
    searchStatusAdapter.setCollection(StatusItem.Loading(1))
}

internal fun ViewTemplateSearchLocationStateBinding.onSearchSuccess(
    data : List<Location>,
    searchAdapter : ConcatAdapter,
    searchStatusAdapter : FooterStatusAdapter,
    searchCollectionAdapter : MenuSelectionAdapter
) {
    openMap.gone()
    collectionLocation.changeAdapter(searchAdapter)

    // With no results the not-found footer replaces the list; otherwise the footer is Idle below
    // the rows.
    searchCollectionAdapter.setCollection(data)
    searchStatusAdapter.setCollection(
        if (data.isEmpty()) {
            StatusItem.Failed(
                name = root.context.getString(R.string.cu_location_label_search_information_failed_subtitle),
                description = root.context.getString(R.string.cu_location_bottom_sheet_body),
                icon = R.drawable.il_large_graphicon_search_not_found
            )
        } else {
            StatusItem.Idle
        }
    )
}

internal fun ViewTemplateSearchLocationStateBinding.onSearchFailed(
    searchAdapter : ConcatAdapter,
    searchCollectionAdapter : MenuSelectionAdapter,
    searchStatusAdapter : FooterStatusAdapter,
    onActionClick : () -> Unit
) {
    openMap.gone()
    collectionLocation.changeAdapter(searchAdapter)

    searchCollectionAdapter.clearCollection()
    // Besides the message and illustration, this footer gets a refresh icon and an action that
    // calls onActionClick, so the caller can retry the search.
    searchStatusAdapter.setCollection(
        StatusItem.Failed(
            name = root.context.getString(R.string.cu_location_label_map_information_internet_failed_subtitle),
            description = root.context.getString(R.string.cu_location_label_search_information_internet_failed_bodysmall),
            icon = R.drawable.il_large_graphicon_no_internet_connection,
            R.drawable.ic_feature_location_refresh,
            { onActionClick() }
        )
    )
}

/**
 * Only state functions in this file reassign the list's adapter, and always through here.
 */
private fun RecyclerView.changeAdapter(
    newAdapter : RecyclerView.Adapter<*>
) {
    // Skipping when the same adapter is already attached keeps the RecyclerView from resetting and
    // rebinding all its views on every state change within one mode; the check relies on the
    // caller passing the same ConcatAdapter instance each time.
    if (adapter == newAdapter) {
        return
    }

    adapter = newAdapter
}

/**
 * Maps each Location to an icon cell; a null title or address becomes an empty string, and the
 * Location itself goes into any so onItemClick can return it.
 */
private fun MenuSelectionAdapter.setCollection(collection : List<Location>) {
    setCollection(
        collection.mapIndexed { index, location ->
            SelectionItem(
                CellItem.Icon(
                    title = location.title ?: "",
                    icon = module.libraries.widget.R.drawable.ic_medium_outline_location
                ).apply {
                    description = location.address ?: ""

                    any = location

                    // Only the last row hides its divider: for three locations, indices 0 and 1
                    // show one and index 2 does not.
                    isDividerVisible = index != collection.lastIndex
                }
            )
        }
    )
}

private fun MenuSelectionAdapter.onItemClick(callback : (Location) -> Unit) {
    // The cast matches cells built by setCollection above, each of which stores its Location in
    // any.
    setCollectionListener { selectedItem ->
        callback.invoke(selectedItem.cell.any as Location)
    }
}
