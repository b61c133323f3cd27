/*
 * Plays a raw-resource Lottie animation once and reports its end: the loaded composition drives an
 * animated progress state, which both feeds the drawn frame and decides when onFinish fires.
 */
package module.libraries.composewidget.animation

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AnimationManual(
    modifier: Modifier = Modifier,
    @RawRes animRes: Int,
    onFinish: () -> Unit,
) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animRes))
    val progress by animateLottieCompositionAsState(composition = composition)

    val finished = progress >= 1f

    // Keyed on finished, the effect runs at first composition, when finished is false and nothing
    // happens, and runs again when the flag flips true as progress reaches 1f.
    LaunchedEffect(key1 = finished) {
        if (progress == 1f) {
            onFinish()
        }
    }
    LottieAnimation(
        composition = composition, progress = {
            progress
        }, modifier = modifier
    )
}
