package module.feature.transaction.tips

import kotlinx.parcelize.Parcelize

import module.feature.transaction.tips.model.SelectionItem
import module.libraries.core.view.StateCustomView

/**
 * Holds the whole item list, not just the selected items, with each item's own flag.
 */
@Parcelize
data class SelectionState(
    val selectedItem: List<SelectionItem>
) : StateCustomView
