/*
 * Draws a loading placeholder for a balance line: a rounded bar and a small circle side by side
 * inside one shimmering row. The private preview places it under a larger circle and a wider bar
 * to show it in a header-like layout.
 */
package module.feature.home.header.balancecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import module.libraries.composewidget.atom.spacer.SpacerHorizontal
import module.libraries.composewidget.atom.spacer.SpacerVertical
import module.libraries.composewidget.skeleton.CircleSkeleton
import module.libraries.composewidget.skeleton.RoundedSkeleton
import module.libraries.composewidget.skeleton.shimmer

@Composable
fun SkeletonHomeBalanceCardItem(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or padding passed in is kept and
    // shimmer is added on top.
    Row(
        modifier = modifier.shimmer(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically)
    {


        // This bar is 14 dp tall, the same as the circle's size, so vertical centring puts both on
        // one line.
        RoundedSkeleton(
            width = 76.dp,
            height = 14.dp
        )

        SpacerHorizontal(4.dp)

        CircleSkeleton(
            size = 14.dp
        )
    }

}

@Composable
@Preview
private fun PreviewSkeleton() {
    Row(
        modifier = Modifier.shimmer(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        CircleSkeleton(
            size = 50.dp
        )

        SpacerHorizontal(8.dp)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            RoundedSkeleton(
                width = 100.dp,
                height = 16.dp
            )

            SpacerVertical(6.dp)

            // The nested item applies its own shimmer, beside the one on this row.
            SkeletonHomeBalanceCardItem()
        }
    }
}
