/*
 * Adds a Modifier extension that draws a skeleton shimmer over any composable, using a theme
 * derived from the library's default one. The timing comes from the Shimmer constants, and the
 * gradient masks the content rather than painting color over it.
 */
@file:JvmName("ShimmerKt")

package module.libraries.composewidget.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * 创建一个自定义的骨架屏
 */
fun Modifier.shimmer(): Modifier = composed {
  // Runs inside composed so each modified element remembers its own shimmer, and View bounds keep
  // the sweep within that element.
  shimmer(rememberShimmer(shimmerBounds = ShimmerBounds.View, theme = createCustomTheme()))
}

/**
 * Each cycle waits 500 ms, then sweeps linearly for 800 ms, giving 1300 ms per pass. Under DstIn,
 * only the alpha of the shader colors counts, so the transparent middle stop hides the content as
 * it passes.
 */
private fun createCustomTheme(): ShimmerTheme {
  return defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = Shimmer.DEFAULT_DURATION, delayMillis = Shimmer.DEFAULT_DELAY, easing = LinearEasing),
      repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    rotation = 15f,
    shaderColors = listOf(
      Color.Unspecified.copy(alpha = 1f),
      Color.Unspecified.copy(alpha = 0f),
      Color.Unspecified.copy(alpha = 1f),
    ),
    shaderColorStops = null,
    shimmerWidth = 80.dp,
  )
}
