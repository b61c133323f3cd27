/*
 * Renders one dashboard menu tile: a 48dp icon, a centered label under it, and an optional badge
 * in the top-right corner, with the whole tile clickable and reporting the menu's id. The icon is
 * loaded through Coil from the menu's image URL, except that an id of -1 loads a local drawable
 * picked by isSharia. The badge image depends on whether language equals the lowercased value of
 * Language.Bahasa. A preview draws a sample item inside the theme provider.
 */
package module.feature.home.presentation.dashboard.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import module.common.core.domain.model.Language
import module.feature.home.presentation.R
import module.features.menu.domain.model.Menu
import module.libraries.composewidget.foundation.NusantaraTheme
import module.libraries.composewidget.foundation.NusantaraThemeProvider

@Composable
fun MainMenuItem(
    menu: Menu,
    isSharia: Boolean,
    language: String,
    onClick: (menuId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; it is passed with a null indication,
    // so taps show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable modifier sits on the outer box, so a tap anywhere in the tile, not only on the
    // icon, reports menu.id.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(menu.id) }
            ),
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout(modifier = Modifier.padding(vertical = 4.dp)) {
            // Three references are created, but ivBadge is only constrained when the badge is
            // actually composed.
            val (ivIcon, tvMenu, ivBadge) = createRefs()

            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(
                            // An id of -1 marks the "more" entry, which uses a local drawable
                            if (menu.id == -1) {
                                // The sharia flag only changes which local drawable the "more"
                                // entry shows.
                                if (isSharia) R.drawable.ic_menu_more_sharia
                                else R.drawable.ic_menu_more
                            } else {
                                // Any other id loads the remote URL; Coil's data() accepts either
                                // a drawable resource id or a URL string.
                                menu.imageUrl
                            }
                        )
                        .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(ivIcon) {
                        // Linking both start and end to the parent, with equal 8dp margins,
                        // centers the icon horizontally.
                        top.linkTo(parent.top, 4.dp)
                        start.linkTo(parent.start, 8.dp)
                        end.linkTo(parent.end, 8.dp)
                    }
            )

            Text(
                text = menu.name,
                modifier = Modifier
                    .constrainAs(tvMenu) {
                        top.linkTo(ivIcon.bottom, 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // With fillToConstraints the label spans the parent's width, so
                        // TextAlign.Center centers it across the tile and long names wrap.
                        width = Dimension.fillToConstraints
                    },
                style = NusantaraTheme.typography.bodySmall.copy(
                    fontSize = 10.sp
                ),
                textAlign = TextAlign.Center
            )

            // Drawn after the icon and label, so the badge is layered on top, pinned 2dp from the
            // top and end edges.
            if (menu.isNew) {
                Image(
                    painter =
                        painterResource(
                            if (language == Language.Bahasa.value.lowercase()) {
                                // Only an exact match with the lowercased Bahasa value picks this
                                // badge; every other language string gets the "new" one.
                                R.drawable.ic_badge_identifier_baru
                            } else {
                                R.drawable.ic_badge_identifier_new
                            }
                        ),
                    contentDescription = "",
                    modifier = Modifier
                        .width(36.dp)
                        .height(18.dp)
                        .constrainAs(ivBadge) {
                            top.linkTo(parent.top, 2.dp)
                            end.linkTo(parent.end, 2.dp)
                        }
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMainMenuItem() {
    NusantaraThemeProvider {
        // With id 1 rather than -1, the preview takes the URL branch, using the empty imageUrl
        // instead of the local "more" drawable.
        MainMenuItem(
            menu = Menu.More(id = 1, name = "Zakat", isNew = true, imageUrl = ""),
            isSharia = true,
            language = "in",
            onClick = {}
        )
    }
}
