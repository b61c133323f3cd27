/*
 * Draws one loading placeholder: a 24dp rounded square above a 52 by 12dp bar, 6dp apart and
 * centered horizontally. A shimmer modifier is applied over the whole column. HomePaymentMenu lays
 * out four of these with weight(1f) while loading.
 */
package module.feature.home.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import module.libraries.composewidget.atom.spacer.SpacerVertical
import module.libraries.composewidget.skeleton.RoundedSkeleton
import module.libraries.composewidget.skeleton.shimmer

@Composable
fun SkeletonHomePaymentMenu(
    modifier: Modifier = Modifier
) {
    // The caller's modifier, such as the row weight, is applied before shimmer and padding.
    Column(
        modifier = modifier
            .shimmer()
            .padding(vertical = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        RoundedSkeleton(
            width = 24.dp,
            height = 24.dp,
            radius = 6.dp
        )

        // Stacked height is 24 + 6 + 12 = 42dp, plus 20dp of vertical padding, giving 62dp, the
        // card's height.
        SpacerVertical(6.dp)

        // No radius is passed here, so RoundedSkeleton's default radius applies.
        RoundedSkeleton(
            width = 52.dp,
            height = 12.dp
        )

    }
}

@Preview
@Composable
private fun PreviewSkeletonHomePaymentMenu() {
    SkeletonHomePaymentMenu()
}
