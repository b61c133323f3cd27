/*
 * Supplies the product-list shimmer layout as a collection loading placeholder.
 */
package module.features.bansos.presentation.ui.adapter

import module.features.bansos.presentation.R
import module.template.collection.collection.loading.LoadingItem

object LoadingItemProduct: LoadingItem {

    override val layout: Int
        = R.layout.item_shimmer_list_product
}
