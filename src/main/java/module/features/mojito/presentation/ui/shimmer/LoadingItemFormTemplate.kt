/*
 * Supplies the shimmer row layout that loading placeholder items in the collection template are
 * drawn with.
 */
package module.features.mojito.presentation.ui.shimmer

import module.features.mojito.presentation.R
import module.template.collection.collection.loading.LoadingItem

object LoadingItemFormTemplate: LoadingItem {
    private val layoutRes = R.layout.item_form_shimmer_list

    override val layout: Int
        get() = layoutRes
}
