/*
 * Renders Compose previews of the button components in their main states: enabled, disabled,
 * always loading and a loading flag that flips over time, first at the default size and then at
 * ButtonSize.Small. Each preview stacks its buttons in a padded Column with 4 dp spacers between
 * them. Three previews keep an isLoading flag in remembered state and start a self-calling suspend
 * function from a LaunchedEffect keyed on Unit, so the flag flips every 500 ms while the preview
 * is composed; only buttons bound to that flag change. The filled preview also wraps its column in
 * NusantaraThemeProvider, with a palette built from two remembered flags that its last two buttons
 * toggle.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import module.libraries.composewidget.R
import module.libraries.composewidget.foundation.NusantaraTheme
import module.libraries.composewidget.foundation.NusantaraThemeProvider
import module.libraries.composewidget.foundation.color.NusantaraColor
import module.libraries.composewidget.foundation.color.darkColors
import module.libraries.composewidget.foundation.color.lightColors

@Composable
@Preview
fun PreviewButtonFilled() {
    // Delegated with by so the local suspend function below can assign it; remember keeps the
    // value across recompositions, and without it every recomposition would reset the flag to
    // false.
    var isLoading by remember { mutableStateOf(false) }
    // Destructuring a MutableState gives the current value and a setter; because isSyariah is read
    // during composition, calling the setter schedules a recomposition that picks a new accent
    // color.
    val (isSyariah, setIsSyariah) = remember { mutableStateOf(false) }
    val (isDarkMode, setIsDarkMode) = remember { mutableStateOf(false) }

    // Picks the accent for the palette: isSyariah true gives Tosca, false gives Error.
    val accentColor = if (isSyariah) {
        NusantaraColor.Tosca
    } else {
        NusantaraColor.Error
    }

    // Toggles the loading flag every 500 ms, forever
    suspend fun simulateLoading() {
        // delay suspends the coroutine instead of blocking, and it is cancellable, so the loop
        // ends when the LaunchedEffect coroutine is cancelled.
        delay(500L)
        isLoading = !isLoading
        // Calling itself repeats the cycle, so the flag goes false, then true at 500 ms, false at
        // 1000 ms, and so on until the coroutine is cancelled.
        simulateLoading()
    }

    // The Unit key never changes, so the loop starts once on first composition and is not
    // restarted by the recompositions that its own flag changes cause.
    LaunchedEffect(Unit) {
        simulateLoading()
    }

    // The palette is rebuilt on each recomposition from both flags, which gives four combinations:
    // light or dark, each with a Tosca or Error accent.
    NusantaraThemeProvider(
        if (isDarkMode) {
            darkColors(accentColor)
        } else {
            lightColors(accentColor)
        }
    ) {
        // The background color is read inside the provider's content lambda, so it sits within the
        // scope of the palette passed above.
        Column(
            Modifier
                .background(NusantaraTheme.colors.background.background10)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The long label checks how the button lays out text that is wider than the available
            // width.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = "Label",
                enabled = false,
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            // Fixed at true, this button shows the loading state held still, while the next one
            // shows it switching on and off.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = "Label",
                isLoading = true,
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            // Bound to the animated flag, so this button switches between label and loading every
            // 500 ms.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = "Label",
                isLoading = isLoading,
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            // The same four states are repeated at the small size.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                text = "Label",
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                text = "Label",
                enabled = false,
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                text = "Label",
                isLoading = true,
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                text = "Label",
                isLoading = isLoading,
                onClick = {},
            )

            Spacer(Modifier.height(4.dp))

            // Flips isDarkMode through its setter; the recomposition that follows switches the
            // provider between darkColors and lightColors.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                text = "Dark Mode",
                onClick = {
                    setIsDarkMode(!isDarkMode)
                },
            )

            Spacer(Modifier.height(4.dp))

            // Flips isSyariah, which swaps the accent between Tosca and Error for every button
            // above.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Small,
                text = "Change Theme",
                onClick = {
                    setIsSyariah(!isSyariah)
                },
            )

        }
    }
}

/**
 * Adds a second private preview entry that draws the same content by calling the public preview.
 */
@Composable
@Preview
private fun PreviewFilled() {
    PreviewButtonFilled()
}

@Composable
@Preview
private fun PreviewButtonGhost() {
    // This flag and its loop belong to this preview alone, so they do not follow the filled
    // preview's timing.
    var isLoading by remember { mutableStateOf(false) }

    // Toggles the loading flag every 500 ms, forever
    suspend fun simulateLoading() {
        delay(500L)
        isLoading = !isLoading
        simulateLoading()
    }

    // Same one-time start as in the filled preview: the Unit key keeps recompositions from
    // restarting the loop.
    LaunchedEffect(Unit) {
        simulateLoading()
    }

    // No theme provider or background is set here, unlike the filled preview.
    Column(
        Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            enabled = false,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            isLoading = true,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        // Bound to the toggling flag, so this ghost button switches between label and loading
        // every 500 ms.
        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            isLoading = isLoading,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            enabled = false,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            isLoading = true,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonGhost(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            isLoading = isLoading,
            onClick = {},
        )
    }
}

@Composable
@Preview
private fun PreviewButtonNude() {
    var isLoading by remember { mutableStateOf(false) }

    // Toggles the loading flag every 500 ms, forever
    suspend fun simulateLoading() {
        delay(500L)
        isLoading = !isLoading
        simulateLoading()
    }

    LaunchedEffect(Unit) {
        simulateLoading()
    }

    Column(
        Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The nude variant is shown in the same order of states as the filled and ghost previews.
        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            enabled = false,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            isLoading = true,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        // Bound to the toggling flag, so this nude button switches between label and loading every
        // 500 ms.
        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            isLoading = isLoading,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            enabled = false,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            isLoading = true,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonNude(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Small,
            text = "Label",
            isLoading = isLoading,
            onClick = {},
        )
    }
}

/**
 * The icon button has no loading case here: the previews show a long label, a disabled short label
 * and an enabled short label, each with the same download icon.
 */
@Composable
@Preview
private fun PreviewButtonPrimaryWithIcon() {
    Column(
        Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonPrimaryWithIcon(
            modifier = Modifier.fillMaxWidth(),
            text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_download_document),
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        ButtonPrimaryWithIcon(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_download_document),
            enabled = false,
            onClick = {},
        )

        Spacer(Modifier.height(4.dp))

        // Enabled with a short label, for comparison with the disabled button above it.
        ButtonPrimaryWithIcon(
            modifier = Modifier.fillMaxWidth(),
            text = "Label",
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_download_document),
            onClick = {},
        )
    }
}

/**
 * The circular previews show the primary and secondary styles, each enabled and then disabled.
 */
@Composable
@Preview
private fun PreviewButtonCircular() {
    Column(
        Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // contentDescription is null for all four circular buttons, so accessibility services get
        // no text for the icon.
        ButtonCircularPrimary(
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_contact),
            contentDescription = null,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(4.dp))

        ButtonCircularPrimary(
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_contact),
            contentDescription = null,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
        )

        Spacer(Modifier.height(4.dp))

        ButtonCircularSecondary(
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_contact),
            contentDescription = null,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(4.dp))

        ButtonCircularSecondary(
            painter = painterResource(id = R.drawable.ic_medium_outlinetint_contact),
            contentDescription = null,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
        )
    }
}
