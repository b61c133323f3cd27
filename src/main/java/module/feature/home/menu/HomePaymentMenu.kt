/*
 * Draws a fixed-height bordered card holding one row of payment menu entries, or four shimmering
 * placeholders while loading. The caller supplies isLoading and a HomeMenuUiState; when loaded,
 * each entry of lisOfMenu becomes a HomePaymentMenuItem that shares the state's single onItemClick
 * callback. Every child gets weight(1f), so the row width is split evenly among however many
 * children appear. A preview renders both states stacked.
 */
package module.feature.home.menu

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import module.libraries.composewidget.foundation.NusantaraThemeProvider
import module.libraries.composewidget.foundation.color.NusantaraColor

@Composable
fun HomePaymentMenu(
    modifier: Modifier = Modifier,
    menuUiState: HomeMenuUiState,
    isLoading: Boolean,
) {

    // The caller's modifier comes first in the chain, so a background it sets also covers the 16dp
    // horizontal padding band.
    Card(
        modifier = modifier
            .height(62.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(6.dp),
        contentColor = NusantaraColor.White.massive,
        border = BorderStroke(1.dp, NusantaraColor.White.soft),
        elevation = 0.dp,
    ) {

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loading branch always shows exactly four skeletons, whatever the list size.
            if (isLoading) {
                repeat(4) {
                    SkeletonHomePaymentMenu(
                        modifier = Modifier.weight(1f)
                    )
                }
            } else {
                // An empty list leaves only the bordered card. With four items, each gets a
                // quarter of the width left after three 8dp gaps.
                menuUiState.lisOfMenu.forEach { data ->
                    HomePaymentMenuItem(
                        modifier = Modifier.weight(1f),
                        menu = data,
                        onMenuClick = menuUiState.onItemClick
                    )
                }
            }

        }

    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewHomePaymentMenu() {
    NusantaraThemeProvider {
        Column {
            HomePaymentMenu(
                menuUiState = HomeMenuUiState.Empty,
                isLoading = true,
            )

            // The black background on the second preview makes the padding band around the card
            // visible.
            HomePaymentMenu(
                modifier = Modifier.background(Color.Black),
                menuUiState = HomeMenuUiState.Empty,
                isLoading = false,
            )

        }
    }
}
