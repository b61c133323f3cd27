package module.features.keypair.loading

import module.features.keypair.R
import module.template.collection.collection.loading.LoadingItem

/**
 * Custom loading [LoadingItem] used for the keypair form.
 *
 * @see LoadingItem
 */
object LoadingItemKeyPair : LoadingItem {

    /** Shimmer layout shown while the keypair form is loading. */
    override val layout: Int = R.layout.view_template_shimmer_keypair

}
