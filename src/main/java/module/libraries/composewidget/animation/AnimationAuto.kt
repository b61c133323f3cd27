/*
 * Plays a Lottie animation read from a raw resource in an endless loop; the composition loads
 * asynchronously and is remembered, so recomposition does not reload it.
 */
package module.libraries.composewidget.animation

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AnimationAuto(
    modifier: Modifier = Modifier,
    @RawRes animRes: Int
) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animRes))
    // IterateForever restarts playback after each pass, so this composable never reaches an end
    // state.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}
