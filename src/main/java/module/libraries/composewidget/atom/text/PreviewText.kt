/*
 * Preview that stacks the text style composables in a full-width, top-aligned column so they can
 * be compared in one view. One state value drives the first small caption: it starts at 10, and
 * one second after the lifecycle reaches resume a launched coroutine sets it to 25, so that
 * caption redraws larger with an updated label.
 */
package module.libraries.composewidget.atom.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.LifecycleEventEffect

@Composable
@Preview(showBackground = true)
fun PreviewText() {
    // Kept in remember so the value survives recomposition; the caption reads it for both its
    // label and its sp size.
    var textSize by remember { mutableStateOf(10) }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier =
            Modifier.Companion
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // -- Action
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            // The effect's callback is not a suspending block, so the delay has to run in a
            // coroutine from the composition-bound scope.
            coroutineScope.launch {
                delay(timeMillis = 1_000)
                textSize = 25
            }
        }

        // -- UI
        TextHeading1(text = "Heading 1 Size 26")
        TextCaptionSmall(
            text = "TextCaptionSmall $textSize",
            fontSize = textSize.sp,
        )

        TextHeading2(text = "Heading 2")

        TextHeading3(text = "Heading 3")

        TextHeading4(text = "Heading 4")

        TextHeading5(text = "Heading 5")

        TextHeading6(text = "Heading 6")

        TextTitleLarge(text = "Title Large")

        TextTitleMedium(text = "Title Medium")

        TextTitleSmall(text = "Title Small")

        TextBodyMedium(text = "Body Medium")

        TextBodySmall(text = "Body Small")

        TextCaptionMedium(text = "Caption Medium")

        TextCaptionSmall(text = "Caption Small")
    }
}
