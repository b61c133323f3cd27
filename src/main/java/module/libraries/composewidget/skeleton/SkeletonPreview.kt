/*
 * Private preview composables render the skeleton placeholders at fixed sample sizes, and
 * DeviceFullPreview marks each for the IDE preview pane. Each shape appears once with defaults and
 * once with enableShimmer set to true, and the last preview nests several skeletons under one
 * shimmer modifier.
 */
package module.libraries.composewidget.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import module.libraries.composewidget.atom.spacer.SpacerHorizontal
import module.libraries.composewidget.atom.spacer.SpacerVertical

/**
 * Only size is passed, so other CircleSkeleton parameters keep their defaults, giving a baseline
 * for the shimmer variant below.
 */
@DeviceFullPreview
@Composable
private fun PreviewCircleSkeleton() {
    CircleSkeleton(
        size = 50.dp,
    )
}

@DeviceFullPreview
@Composable
private fun PreviewCircleSkeletonWithShimmer() {
    CircleSkeleton(
        size = 50.dp,
        enableShimmer = true,
    )
}

@DeviceFullPreview
@Composable
private fun PreviewRoundedSkeleton() {
    RoundedSkeleton(
        width = 50.dp,
        height = 50.dp,
        radius = 5.dp,
    )
}

@DeviceFullPreview
@Composable
private fun PreviewRoundedSkeletonWithShimmer() {
    RoundedSkeleton(
        width = 50.dp,
        height = 50.dp,
        radius = 5.dp,
        enableShimmer = true,
    )
}

/**
 * Unlike the 50 by 50 case above, no height is passed, so RoundedSkeleton's default height
 * applies.
 */
@DeviceFullPreview
@Composable
private fun PreviewRoundedAutoSkeleton() {
    RoundedSkeleton(
        width = 100.dp,
        radius = 16.dp,
    )
}

@DeviceFullPreview
@Composable
private fun PreviewRoundedAutoSkeletonWithShimmer() {
    RoundedSkeleton(
        width = 100.dp,
        radius = 16.dp,
        enableShimmer = true,
    )
}

@DeviceFullPreview
@Composable
private fun PreviewShimmer() {
    // Shimmer is applied once on this container, so the children below are called without
    // enableShimmer.
    Row(
        modifier = Modifier.shimmer(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        RoundedSkeleton(
            width = 50.dp,
            height = 50.dp,
            radius = 8.dp,
        )
        // The spacers fix the gaps: 8 dp beside the square, 8 dp between rows and 4 dp before the
        // circle.
        SpacerHorizontal(width = 8.dp)
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            RoundedSkeleton(
                width = 80.dp,
                radius = 16.dp,
            )
            SpacerVertical(height = 8.dp)
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                RoundedSkeleton(
                    width = 100.dp,
                    radius = 16.dp,
                )
                SpacerHorizontal(width = 4.dp)
                CircleSkeleton(
                    size = 16.dp,
                )
            }
        }
    }
}
