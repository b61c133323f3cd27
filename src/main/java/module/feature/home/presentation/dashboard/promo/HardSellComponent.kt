/*
 * Shows a list of PromoItem as a view-based auto-scrolling carousel inside Compose, with an
 * auto-scroll duration of 1500. Each page binds holder_hardsell, loads the item's promoImage
 * center-cropped and reports taps through onPromoClick. The selected page index is kept in
 * remembered state, so when the user starts dragging, onScrollDragging receives the page that was
 * showing.
 */
package module.feature.home.presentation.dashboard.promo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderHardsellBinding
import module.features.promo.domain.model.PromoItem
import module.libraries.image.ImageLoaderImpl
import module.template.collection.corousel.CorouselTemplate
import module.template.collection.corousel.callback.PageScrollStateChangedCallback
import module.template.collection.corousel.callback.PageSelectedCallback

@Composable
fun HardSellComponent(
    collection: List<PromoItem>,
    onPromoClick: (PromoItem) -> Unit,
    onScrollDragging: (Int) -> Unit
){
    // This is a plain local lazy, not remembered, so each recomposition makes a new delegate, and
    // the loader is built on first use by a page binding.
    val imageLoader by lazy { ImageLoaderImpl() }
    val autoScrollDuration by remember { mutableStateOf(1500L) }
    // Set on every page selection and read when a drag begins, so the drag callback reports the
    // page that was visible before the drag.
    var itemPosition by remember { mutableStateOf(0) }
    val isAutoScrollEnabled by remember { mutableStateOf(true) }
    AndroidView(
        factory = { CorouselTemplate(it) },
        modifier = Modifier.fillMaxWidth(),
        update = { carousel ->
            with(carousel) {
                setAutoScroll(isAutoScrollEnabled)
                setAutoScrollDuration(autoScrollDuration)
                setPageScrollStateChangedCallback(object : PageScrollStateChangedCallback {
                    override fun onPageScrollStateChanged(state: Int) {
                        // 1 = the user started dragging the pager
                        if(state == 1){ onScrollDragging(itemPosition) }
                    }
                })
                setPageSelectedCallback(object : PageSelectedCallback{
                    override fun onPageSelected(position: Int) { itemPosition = position }
                })
                // Each page's click listener captures that page's PromoItem, so a tap reports the
                // item shown on the tapped page.
                setCorouselItem(
                    itemView = R.layout.holder_hardsell,
                    collection = collection
                ){ view, promoItem ->
                    HolderHardsellBinding.bind(view).apply {
                        imageLoader.loadCenterCropWithoutPlaceholder(
                            view = imgPromo,
                            imagePath = promoItem.promoImage,
                            context = carousel.context
                        )
                        wrapperCardview.setOnClickListener { onPromoClick(promoItem) }
                        wrapperCardview.contentDescription = "$itemPosition"
                    }
                }
            }
        }
    )
}
