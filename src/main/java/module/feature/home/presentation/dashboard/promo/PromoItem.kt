/*
 * Lays out one promo as a Material Card fixed at 280 dp wide with 16 dp rounded corners. Inside
 * it, a Column stacks a Coil AsyncImage that loads promoImage over two Text lines that truncate
 * with an ellipsis.
 */
package module.feature.home.presentation.dashboard.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import module.features.promo.domain.model.PromoItem

/**
 * One promo card of the dashboard row: the promo image with its name and up to two lines of
 * description below; a tap passes the item to onPromoClick.
 */
@Composable
internal fun PromoItem(
    promoItem: PromoItem,
    onPromoClick: (PromoItem) -> Unit,
) {
    // clickable is set on the Card's own modifier, so a tap anywhere on the card, on the image or
    // on the text, reports the same promoItem.
    Card(
        shape = RoundedCornerShape(16.dp),
        modifier = Modifier
            .width(280.dp)
            .clickable { onPromoClick(promoItem) },
    ) {
        Column {
            // The width matches the card, so the image spans it edge to edge. Crop scales the
            // picture to fill the 280 by 120 dp box and trims whatever overflows.
            AsyncImage(
                model = promoItem.promoImage,
                contentDescription = promoItem.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(280.dp)
                    .height(120.dp),
            )
            // Padding is given as start, top, end, bottom. The name has no bottom padding, so the
            // gap to the description is only the 4 dp above it.
            Text(text = promoItem.name, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(12.dp, 8.dp, 12.dp, 0.dp))
            Text(text = promoItem.description, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(12.dp, 4.dp, 12.dp, 12.dp))
        }
    }
}
