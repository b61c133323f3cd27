/*
 * Singleton loading placeholder that inflates the list-card shimmer layout.
 */
package module.template.collection.collection.loading

import module.template.collection.R

object LoadingItemListCard : LoadingItem {
    override val layout: Int = R.layout.item_template_shimmer_list_card
}
