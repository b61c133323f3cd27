/*
 * Renders a titled, horizontally scrolling strip of promo cards inside a ConstraintLayout, with an
 * optional see-all action at the top-right. The caller owns the data and every reaction: card taps
 * go to onPromoClick, the see-all tap goes to onSeeAllClick, and scroll changes become
 * onPromoSwipe calls carrying the first visible index. A remembered LazyListState links the
 * LazyRow to that scroll reporting. Two previews render the strip with and without the see-all
 * action.
 */
package module.feature.home.presentation.dashboard.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import module.feature.home.presentation.R
import module.feature.home.presentation.util.extension.isScrollingUp
import module.features.promo.domain.model.PromoItem
import module.libraries.composewidget.atom.text.TextTitleMedium
import module.libraries.composewidget.atom.text.TextTitleSmall
import module.libraries.composewidget.foundation.NusantaraThemeProvider

@Composable
internal fun PromoItemContainer(
    title: String,
    showAll: Boolean,
    promoItems: List<PromoItem>,
    onPromoClick: (PromoItem) -> Unit,
    onPromoSwipe: (Int) -> Unit,
    onSeeAllClick: (() -> Unit)? = null,
) {
    // Remembered so the scroll position survives recomposition; isScrollingUp reads this same
    // instance, so the row and the swipe reporting must share it.
    val lazyListState = rememberLazyListState()
    val isScrollingUp = lazyListState.isScrollingUp()

    // Report the first visible promo whenever the list is scrolled forward
    LaunchedEffect(isScrollingUp) {
        // The effect is keyed on isScrollingUp, so it is cancelled and relaunched each time that
        // value flips. The body reports only when the new value is false. It also reports on the
        // first composition if the value starts out false.
        if (!isScrollingUp) {
            // The index is zero-based into promoItems; for example, once two cards have scrolled
            // fully out of view the reported value is 2. The horizontal content padding adds no
            // items, so it does not shift this index.
            onPromoSwipe(lazyListState.firstVisibleItemIndex)
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The list is chained to the title's bottom, not to the see-all text. The see-all text is
        // pinned only to the parent's top and end.
        val (promoTitleRef, promoShowAllRef, promoListRef) = createRefs()

        TextTitleMedium(
            text = title,
            modifier = Modifier.constrainAs(promoTitleRef) {
                top.linkTo(parent.top, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
            },
        )

        // showAll alone decides whether the see-all text is drawn. If onSeeAllClick is null, the
        // text still shows and takes taps, but nothing happens.
        if (showAll) {
            TextTitleSmall(
                text = stringResource(id = R.string.la_dashboard_home_promo_action),
                modifier = Modifier
                    .clickable { onSeeAllClick?.invoke() }
                    .constrainAs(promoShowAllRef) {
                        top.linkTo(parent.top, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                    },
                color = Color(0xFFFF2C2C),
            )
        }

        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(promoListRef) {
                    // Start and end are linked to the parent and combined with fillMaxWidth, so
                    // the strip spans the full width. contentPadding then insets only the first
                    // and last cards by 16dp, and 16dp margins above and below space the strip
                    // from the title and the bottom edge.
                    top.linkTo(promoTitleRef.bottom, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            // Keys come from each promo's id parsed to Int, so ids must be numeric strings and
            // distinct. A non-numeric id throws NumberFormatException, and LazyRow rejects
            // duplicate keys.
            items(
                count = promoItems.count(),
                key = { promoItems[it].id.toInt() }
            ) { index ->
                val promoItem = promoItems[index]
                // Drawing each card and handling its taps is delegated to the PromoItem
                // composable; onPromoClick is passed through unchanged.
                PromoItem(
                    promoItem = promoItem,
                    onPromoClick = onPromoClick,
                )
            }
        }
    }
}

/**
 * Uses numeric ids "1" to "3" so the Int keys parse, and supplies a no-op for every callback.
 */
@Preview
@Composable
private fun PreviewPromoItemContainer() {
    NusantaraThemeProvider {
        PromoItemContainer(
            title = "Promo terbaik minggu ini",
            showAll = true,
            promoItems = listOf(
                PromoItem.Promo(
                    id = "1",
                    label = "",
                    name = "Isi saldo dompet untuk dapat kejutannya!",
                    promoImage = "https://cdn.example/images/promo-logo.png",
                    term = "",
                    endDate = "",
                    description = "Bebas berlaku kapan saja. Top up Min. Rp100.000 untuk dapat promo!",
                    promoTypeId = 0,
                ),
                PromoItem.Promo(
                    id = "2",
                    label = "",
                    name = "Isi saldo dompet untuk dapat kejutannya!",
                    promoImage = "https://cdn.example/images/promo-logo.png",
                    term = "",
                    endDate = "",
                    description = "Bebas berlaku kapan saja. Top up Min. Rp100.000 untuk dapat promo!",
                    promoTypeId = 0,
                ),
                PromoItem.Promo(
                    id = "3",
                    label = "",
                    name = "Isi saldo dompet untuk dapat kejutannya!",
                    promoImage = "https://cdn.example/images/promo-logo.png",
                    term = "",
                    endDate = "",
                    description = "Bebas berlaku kapan saja. Top up Min. Rp100.000 untuk dapat promo!",
                    promoTypeId = 0,
                ),
            ),
            onPromoClick = { },
            onPromoSwipe = { },
            onSeeAllClick = { },
        )
    }
}

/**
 * Uses the same data with showAll false; onSeeAllClick is left at its null default.
 */
@Preview
@Composable
private fun PreviewPromoItemContainerNoShowAll() {
    NusantaraThemeProvider {
        PromoItemContainer(
            title = "Promo terbaik minggu ini",
            showAll = false,
            promoItems = listOf(
                PromoItem.Promo(
                    id = "1",
                    label = "",
                    name = "Isi saldo dompet untuk dapat kejutannya!",
                    promoImage = "https://cdn.example/images/promo-logo.png",
                    term = "",
                    endDate = "",
                    description = "Bebas berlaku kapan saja. Top up Min. Rp100.000 untuk dapat promo!",
                    promoTypeId = 0,
                ),
                PromoItem.Promo(
                    id = "2",
                    label = "",
                    name = "Isi saldo dompet untuk dapat kejutannya!",
                    promoImage = "https://cdn.example/images/promo-logo.png",
                    term = "",
                    endDate = "",
                    description = "Bebas berlaku kapan saja. Top up Min. Rp100.000 untuk dapat promo!",
                    promoTypeId = 0,
                ),
                PromoItem.Promo(
                    id = "3",
                    label = "",
                    name = "Isi saldo dompet untuk dapat kejutannya!",
                    promoImage = "https://cdn.example/images/promo-logo.png",
                    term = "",
                    endDate = "",
                    description = "Bebas berlaku kapan saja. Top up Min. Rp100.000 untuk dapat promo!",
                    promoTypeId = 0,
                ),
            ),
            onPromoClick = { },
            onPromoSwipe = { },
        )
    }
}
