/*
 * Android Studio previews for both animation composables, using the same raw resource.
 */
package module.libraries.composewidget.animation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import module.libraries.composewidget.R

@Preview
@Composable
private fun PreviewAnimationView() {
    AnimationAuto(animRes = R.raw.mtn_card_paylater_consumer)
}

@Preview
@Composable
private fun PreviewManualAnimationView() {
    // The context is read here, in composable scope, because the onFinish lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    AnimationManual(animRes = R.raw.mtn_card_paylater_consumer, onFinish = {
        Toast.makeText(context, "Animation Finish", Toast.LENGTH_SHORT).show()
    })
}
