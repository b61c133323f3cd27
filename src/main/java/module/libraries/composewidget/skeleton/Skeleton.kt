/*
 * Draws placeholder blocks, round or with rounded corners, filled with SkeletonColor.Default. Each
 * public function fixes the size and clip shape on the caller's modifier. It then hands that
 * modifier and the shimmer settings to one shared private container. The container picks either a
 * plain box or a two-layer box with a shimmer layer.
 */
package module.libraries.composewidget.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import module.libraries.composewidget.foundation.color.NusantaraColor

/**
 * The caller must already have applied size and clip to modifier. This function adds only
 * backgrounds, so the caller's clip shape bounds both layers.
 */
@Composable
private fun SkeletonContainer(
    modifier: Modifier,
    enableShimmer: Boolean,
    shimmerColor: Color
) {
    if (enableShimmer) {
        Box(
            modifier = modifier.background(color = shimmerColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // Matches the outer box's size and is clipped by it, since the outer box already
            // carries the size and clip. The shimmerColor background behind it is seen only through
            // the shimmer layer.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .shimmer()
                    .background(color = SkeletonColor.Default)
            )
        }
    } else {
        // With shimmer off, shimmerColor is ignored and the block is a single flat layer.
        Box(modifier = modifier.background(color = SkeletonColor.Default))
    }
}

/**
 * Size is applied before the clip, so the circle's diameter equals size: 40.dp gives a 40 by 40
 * circle.
 */
@Composable
fun CircleSkeleton(
    modifier: Modifier = Modifier,
    size: Dp,
    enableShimmer: Boolean = false,
    shimmerColor: Color = NusantaraColor.White.massive
) {
    SkeletonContainer(
        modifier = modifier
            .size(size)
            .clip(CircleShape),
        enableShimmer = enableShimmer,
        shimmerColor = shimmerColor
    )
}

/**
 * Which overload runs depends on the arguments. Passing radius selects this one, with height
 * defaulting to 16.dp. Passing height without radius selects the next one.
 */
@Composable
fun RoundedSkeleton(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp = 16.dp,
    radius: Dp,
    enableShimmer: Boolean = false,
    shimmerColor: Color = NusantaraColor.White.massive
) {
    SkeletonContainer(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(radius)),
        enableShimmer = enableShimmer,
        shimmerColor = shimmerColor
    )
}

/**
 * The corner radius comes from the height, so height has no default here. For example, a height of
 * 24.dp gives a 12.dp radius.
 */
@Composable
fun RoundedSkeleton(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    enableShimmer: Boolean = false,
    shimmerColor: Color = NusantaraColor.White.massive
) {
    SkeletonContainer(
        modifier = modifier
            .width(width)
            .height(height)
            // Corner radius of half the height gives fully rounded ends.
            .clip(RoundedCornerShape(height.div(2))),
        enableShimmer = enableShimmer,
        shimmerColor = shimmerColor
    )
}
