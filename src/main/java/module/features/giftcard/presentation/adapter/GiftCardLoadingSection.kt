/*
 * Loading item that supplies the shimmer gift card layout for the collection template's loading
 * display.
 */
package module.features.giftcard.presentation.adapter

import androidx.annotation.LayoutRes
import module.features.giftcard.presentation.R
import module.template.collection.collection.loading.LoadingItem

class GiftCardLoadingSection : LoadingItem {
    @LayoutRes
    override val layout: Int = R.layout.holder_shimmer_giftcard
}
