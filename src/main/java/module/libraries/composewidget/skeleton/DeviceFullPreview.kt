package module.libraries.composewidget.skeleton

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a whole device screen, with the system bars.
 */
@Preview(showSystemUi = true)
annotation class DeviceFullPreview
