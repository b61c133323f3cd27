/*
 * Singleton loading placeholder that inflates the list-section shimmer layout.
 */
package module.template.collection.collection.loading

import module.template.collection.R

object LoadingItemListSection : LoadingItem {
    override val layout: Int = R.layout.item_template_shimmer_list_section
}
