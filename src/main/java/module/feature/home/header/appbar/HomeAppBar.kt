/*
 * Lays out the home screen's top bar as a ConstraintLayout, with identity logos chained from the
 * left edge and a caller-supplied row of menu items pinned to the top-right corner. The isBUMN
 * flag puts the co-brand image either before the main logo or after it, each time with a divider
 * between them, and never both. While isLoading is true, each image loads a bundled drawable
 * instead of its URL. The preview uses remembered state and a keyed effect to switch between both
 * layouts.
 */
package module.feature.home.header.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import module.feature.home.R
import module.feature.home.utils.HomeHelper
import module.libraries.composewidget.atom.button.ButtonFilled
import module.libraries.composewidget.foundation.NusantaraThemeProvider
import module.libraries.composewidget.foundation.color.NusantaraColor

/**
 * isBUMN is nullable, and every check compares it with true, so null behaves like false. A blank
 * iconCoBrandUrl hides the co-brand slot only in the non-BUMN layout.
 */
@Composable
fun HomeAppBar(
    modifier: Modifier = Modifier,
    iconBraneRoUrl: String,
    iconCoBrandUrl: String,
    isBUMN: Boolean? = false,
    isLoading: Boolean = false,
    menus: @Composable RowScope.() -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
    ) {
        val (iconBUMN, divBUMN, icon, div, coBrandIcon, row) = createRefs()

        // In the BUMN layout, the co-brand image leads at the top-left corner in a fixed 65 by 40
        // dp box, and a blank URL still keeps that slot in place.
        if (isBUMN == true) {
            // While loading, the data is the same long default drawable used as the placeholder,
            // so nothing is fetched. Once isLoading turns false, the URL is requested and
            // crossfades in over the helper's default duration.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (isLoading) R.drawable.ic_identity_logo_long_default else iconCoBrandUrl)
                    .transitionFactory { target, result ->
                        CrossfadeTransition(
                            target,
                            result,
                            durationMillis = HomeHelper.DEFAULT_TRANSITION_DURATION,
                            preferExactIntrinsicSize = true,
                        )
                    }
                    .build(),
                contentDescription = "",
                modifier = Modifier.size(width = 65.dp, height = 40.dp).constrainAs(iconBUMN) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                placeholder = painterResource(id = R.drawable.ic_identity_logo_long_default),
            )

            // The 1 dp divider is linked to the top and bottom of the leading image and sits 8 dp
            // to its right, so its vertical extent follows that image.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(NusantaraColor.White.massive)
                    .height(24.dp)
                    .constrainAs(divBUMN) {
                        top.linkTo(iconBUMN.top)
                        start.linkTo(iconBUMN.end, margin = 8.dp)
                        bottom.linkTo(iconBUMN.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.value(1.dp)
                    },
            )
        }

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (isLoading) R.drawable.ic_identity_logo_default else iconBraneRoUrl)
                .transitionFactory { target, result ->
                    CrossfadeTransition(
                        target,
                        result,
                        durationMillis = HomeHelper.DEFAULT_TRANSITION_DURATION,
                        preferExactIntrinsicSize = true,
                    )
                }
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    // The main logo follows the BUMN divider with an 8 dp gap when isBUMN is true,
                    // and with no margin otherwise.
                    start.linkTo(divBUMN.end, margin = if (isBUMN == true) 8.dp else 0.dp)
                },
            placeholder = painterResource(id = R.drawable.ic_identity_logo_default),
        )


        // This branch runs only outside the BUMN layout and only when the URL has a non-whitespace
        // character, so "" or "  " leaves the main logo alone on the left.
        if (iconCoBrandUrl.isNotBlank() && isBUMN != true) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(NusantaraColor.White.massive)
                    .height(24.dp)
                    .constrainAs(div) {
                        top.linkTo(icon.top)
                        start.linkTo(icon.end, margin = 8.dp)
                        bottom.linkTo(icon.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.value(1.dp)
                    },
            )

            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (isLoading) R.drawable.ic_identity_logo_default else iconCoBrandUrl)
                    .transitionFactory { target, result ->
                        CrossfadeTransition(
                            target,
                            result,
                            durationMillis = HomeHelper.DEFAULT_TRANSITION_DURATION,
                            preferExactIntrinsicSize = true,
                        )
                    }
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .height(40.dp)
                    .constrainAs(coBrandIcon) {
                        top.linkTo(icon.top)
                        bottom.linkTo(icon.bottom)
                        start.linkTo(div.end, margin = 8.dp)
                        // The width wraps the loaded image while the height stays at 40 dp, so the
                        // slot's width follows the image rather than a fixed size.
                        width = Dimension.wrapContent
                    },
                placeholder = painterResource(id = R.drawable.ic_identity_logo_default),
            )
        }

        // The menus are anchored only to the parent's top and end, not to the logos, so their
        // position does not depend on which logo layout is showing. Items are spaced 8 dp apart
        // and vertically centred.
        Row(
            modifier = Modifier.constrainAs(row) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            menus()
        }
    }
}

@Preview
@Composable
private fun PreviewDashboardHeader() {
    // Preview state starts with blank URLs, isBUMN true and reload true, so the effect below fires
    // on the first composition.
    var iconCoBrand by remember { mutableStateOf("") }
    var iconBraneRo by remember { mutableStateOf("") }
    var isBUMN by remember { mutableStateOf(true) }
    var reload by remember { mutableStateOf(true) }
    val iconLASyariah = "https://cdn.example/spr-webview/images/native-app/syariah-white-logo.png"

    // The effect fills in the BUMN logos and clears reload. Clearing it changes the key, so the
    // effect relaunches once more, writes the same values again and leaves reload false.
    LaunchedEffect(key1 = reload) {

        iconCoBrand = "https://cdn.example/spr-webview/images/native-app/logo/bumn.png"
        isBUMN = true
        iconBraneRo = iconLASyariah
        reload = false
    }

    NusantaraThemeProvider {
        Column {
            HomeAppBar(
                iconBraneRoUrl = iconBraneRo,
                iconCoBrandUrl = iconCoBrand,
                isBUMN = isBUMN,
                menus = { }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Reload blanks both URLs and switches to the non-BUMN layout, then sets reload true
            // so the keyed effect restores the BUMN values right after.
            ButtonFilled(
                text = "Reload",
                onClick = {
                    iconCoBrand = ""
                    iconBraneRo = ""
                    isBUMN = false
                    reload = true
                }
            )
        }
    }
}
