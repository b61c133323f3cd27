/*
 * Draws one tappable home payment menu entry as a small icon above a caption, with ripple feedback
 * on touch. A tap reports the entry's id to the caller through onMenuClick. The preview wraps its
 * content in the theme provider.
 */
package module.feature.home.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import module.feature.home.R
import module.feature.home.utils.HomeHelper
import module.libraries.composewidget.atom.spacer.SpacerVertical
import module.libraries.composewidget.atom.text.TextCaptionSmall
import module.libraries.composewidget.foundation.NusantaraThemeProvider
import module.libraries.composewidget.foundation.color.NusantaraColor

@Composable
fun HomePaymentMenuItem(
    modifier: Modifier = Modifier,
    menu: HomeMenuData,
    onMenuClick: (Int) -> Unit
) {
    // Kept across recompositions so the clickable and its ripple indication share one interaction
    // stream.
    val interactionSource = remember { MutableInteractionSource() }
    // Unbounded, so the ripple may spread past the item's own edges.
    val ripple = androidx.compose.material.ripple(bounded = false)
    // Keyed on both onMenuClick and menu, so the same lambda is reused until either changes; a new
    // menu with id 5 yields a callback that sends 5.
    val selectMenuCallback = remember(onMenuClick, menu) {
        {
            onMenuClick(menu.id)
        }
    }
    // A transparent background lets only the ripple and the content show.
    Surface(
        color = Color.Transparent,
        modifier = modifier
            .clickable(
                onClick = selectMenuCallback,
                interactionSource = interactionSource,
                indication = ripple
            )
            .fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Vertical spacing of 10 + 6 + 10 dp plus the 24 dp icon gives 50 dp of height besides
            // the caption.
            SpacerVertical(10.dp)
            // An id of -1 marks the "all menus" entry, shown with a local icon and label
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (menu.id == -1) R.drawable.ic_main_menu_all else menu.imageUrl)
                    .crossfade(HomeHelper.DEFAULT_TRANSITION_DURATION)
                    .build(),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            SpacerVertical(6.dp)
            // Other ids show menu.name as the caption, in black.
            TextCaptionSmall(
                text = if (menu.id == -1) stringResource(id = R.string.la_home_menu_label_all) else menu.name,
                color = NusantaraColor.Black.root
            )
            SpacerVertical(10.dp)
        }
    }
}

@Preview
@Composable
fun PreviewHomePaymentMenuItem() {
    NusantaraThemeProvider {
    }
}
