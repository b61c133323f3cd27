/*
 * Draws a fixed-size clickable balance card: a bordered, rounded Material card whose padded
 * ConstraintLayout passes the title, balance, language and the sharia, co-brand, registration and
 * loading flags to HomeBalanceCardItemConstraintLayout. Clicks go through a remembered wrapper
 * around the optional callback. Three previews wrap the theme provider at the card's 136×60 size.
 */
package module.feature.home.header.balancecard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import module.libraries.composewidget.foundation.NusantaraThemeProvider
import module.libraries.composewidget.foundation.color.NusantaraColor
import module.libraries.composewidget.foundation.color.lightColors

/**
 * Material's clickable Card overload is experimental, so callers must opt in as well.
 */
@ExperimentalMaterialApi
@Composable
fun HomeBalanceCardItem(
    modifier: Modifier = Modifier,
    cardTitle: String,
    cardBalance: String,
    language: String,
    isSharia: Boolean,
    isCoBrand: Boolean,
    isRegistered: Boolean,
    isLoading: Boolean = false,
    onItemClick: (() -> Unit)? = null
) {

    // The wrapper is remembered per onItemClick, so recompositions with the same callback keep the
    // same lambda. When onItemClick is null, the card still gets a click handler that does
    // nothing.
    val onClick: () -> Unit = remember(onItemClick) { { onItemClick?.invoke() } }

    // Size is fixed at 136×60dp, with a soft white border and a massive white background from the
    // Nusantara palette.
    Card(
        onClick = onClick,
        modifier = modifier.width(136.dp).height(60.dp),
        border = BorderStroke(1.dp, NusantaraColor.White.soft),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = NusantaraColor.White.massive) {
        // The 10dp horizontal and 8dp vertical padding leave a 116×44dp content area inside the
        // card.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp)) {
            val (title, registered, copy, eye, balancedItemState) = createRefs()
            HomeBalanceCardItemConstraintLayout(
                isSharia = isSharia,
                isCoBrand = isCoBrand,
                isLoading = isLoading,
                isRegistered = isRegistered,
                cardTitle = cardTitle,
                cardBalance = cardBalance,
                language = language,
                modifier = Modifier,
            )

        }
    }
}

@Preview(name = "Light Theme", widthDp = 136, heightDp = 60)
@Composable
private fun PreviewDashboardBalanceItem() = NusantaraThemeProvider {

}

/**
 * This preview uses the same frame as the others but is themed with lightColors built from Tosca.
 */
@Preview(name = "Light Theme", widthDp = 136, heightDp = 60)
@Composable
private fun PreviewDashboardBalanceItemSharia() = NusantaraThemeProvider(
    colors = lightColors(NusantaraColor.Tosca)
) {

}

@Preview(name = "Light Theme", widthDp = 136, heightDp = 60)
@Composable
private fun PreviewDashboardBalanceItemBumn() = NusantaraThemeProvider {

}
