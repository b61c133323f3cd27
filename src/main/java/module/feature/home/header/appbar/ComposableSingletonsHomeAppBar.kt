/*
 * Holds shared composable lambdas for the home app bar: two image icons, plus a RowScope lambda
 * that places each icon in an IconHeader on a white, rounded, 40dp background. Because they live
 * in an object, each lambda is one instance reused by every caller.
 */
package module.feature.home.header.appbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import module.feature.home.R
import module.libraries.composewidget.foundation.color.NusantaraColor

object ComposableSingletonsHomeAppBar {

    /**
     * JvmField exposes these as plain static fields for Java callers, with no getter.
     */
    @JvmField
    val voucherIcon: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_dashboard_voucher),
            contentDescription = ""
        )
    }

    @JvmField
    val favoriteIcon: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_dashboard_fav),
            contentDescription = ""
        )
    }

    /**
     * The shape is used only by background, so the tappable area is still the full 40dp square,
     * not the rounded one.
     */
    @JvmField
    val headerIcons: @Composable RowScope.() -> Unit = {
        IconHeader(
            onClick = {},
            modifier = Modifier
                .background(NusantaraColor.White.massive, shape = RoundedCornerShape(6.dp))
                .size(40.dp),
            content = voucherIcon
        )
        IconHeader(
            onClick = {},
            modifier = Modifier
                .background(NusantaraColor.White.massive, shape = RoundedCornerShape(6.dp))
                .size(40.dp),
            content = favoriteIcon
        )
    }

}
