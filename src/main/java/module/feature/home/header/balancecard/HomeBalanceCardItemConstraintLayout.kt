/*
 * Draws one balance card entry in the home header as a ConstraintLayout whose children are placed
 * against each other through refs. The title sits at the top-left, and the balance text or a
 * loading skeleton hangs below it. The loading and registered flags pick what shows. While
 * loading, a skeleton shows. When loaded and registered, the balance shows with a tinted bonus
 * icon to its right. When loaded and unregistered, an embedded Android view binding sits under the
 * title and the balance text stays empty. A trailing spacer adds 12dp below the balance.
 */
package module.feature.home.header.balancecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import module.feature.home.R
import module.libraries.composewidget.atom.text.TextCaptionSmall
import module.libraries.composewidget.atom.text.TextTitleSmall
import module.libraries.composewidget.foundation.NusantaraTheme
import module.libraries.composewidget.foundation.color.NusantaraColor

@Composable
internal fun HomeBalanceCardItemConstraintLayout(
    isSharia: Boolean,
    isCoBrand: Boolean,
    isLoading: Boolean,
    isRegistered: Boolean,
    cardTitle: String,
    cardBalance: String,
    language: String,
    modifier: Modifier = Modifier,
) {
    // Refs are created up front so a child can link to siblings declared later in the block, as
    // the binding column does with the title and balance refs.
    ConstraintLayout {
        val (icnBalanceRef,
            bgContentRef,
            lblCardTitleRef,
            lblBalanceRef,
            icnBonusRef,
            columnBalanceRef,
            outlineRef
        ) = createRefs()

        // Content
        Image(
            painter = painterResource(
                if (isCoBrand) R.drawable.il_balance_card_bumn
                else if (isSharia) R.drawable.il_balance_card_sharia
                else R.drawable.il_balance_card
            ),
            contentDescription = "",
            modifier = modifier
                .size(width = 18.dp, height = 20.dp)
                .constrainAs(bgContentRef) {
                    // The illustration is pinned to the same top-left corner as the title.
                    // Co-brand wins over sharia when both flags are true.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
        )

        // This column shows only for a loaded, unregistered card. It can link to lblBalanceRef
        // because the balance text is still composed in that state, just with an empty string.
        if (!isRegistered && !isLoading) {
            Column(
                modifier = Modifier.constrainAs(outlineRef) {
                    top.linkTo(lblCardTitleRef.bottom)
                    start.linkTo(lblBalanceRef.start)
                },
            ) {
                // AndroidViewBinding applies the update built from language and isSharia to the
                // inflated binding, and its height is held to 18dp.
                AndroidViewBinding(
                    BalanceBindingFactory,
                    modifier = Modifier.height(18.dp),
                    update = BalanceBindingUpdate(language, isSharia),
                )
            }
        }

        // Card Title
        TextCaptionSmall(
            modifier = modifier.constrainAs(lblCardTitleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = cardTitle,
        )

        // Balance
        if (isLoading) {
            // While loading, the skeleton takes the balance slot under the title, and neither
            // balance text nor bonus icon is drawn.
            SkeletonHomeBalanceCardItem(
                modifier = modifier.constrainAs(icnBalanceRef) {
                    top.linkTo(lblCardTitleRef.bottom)
                    start.linkTo(lblCardTitleRef.start)
                },
            )
        } else {
            // The width is capped at 100dp on one ellipsized line, so a long amount is cut off
            // rather than widening the row that the bonus icon follows.
            TextTitleSmall(
                modifier = modifier
                    .widthIn(min = 0.dp, max = 100.dp)
                    .constrainAs(lblBalanceRef) {
                        top.linkTo(lblCardTitleRef.bottom)
                        start.linkTo(lblCardTitleRef.start)
                    },
                text = if (isRegistered) cardBalance else "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        if (isRegistered && !isLoading) {
            Icon(
                painter = painterResource(id = R.drawable.ic_mini_nontint_bonus_balance),
                contentDescription = "",
                modifier = modifier
                    .size(16.dp)
                    .constrainAs(icnBonusRef) {
                        // The top links to the parent and the bottom to the balance, so the 16dp
                        // icon sits vertically between the card top and the balance bottom, just
                        // after the balance's end.
                        top.linkTo(parent.top)
                        start.linkTo(lblBalanceRef.end)
                        bottom.linkTo(lblBalanceRef.bottom)
                    },
                tint = if (isSharia) {
                    // Sharia cards use a fixed tosca shade, and all others use the theme's brand
                    // colour.
                    NusantaraColor.Tosca.heavy
                } else {
                    NusantaraTheme.colors.brand.fair
                },
            )
        }

        // Spacer
        Spacer(
            modifier = modifier
                .height(12.dp)
                .constrainAs(columnBalanceRef) {
                    // Hung from the balance bottom, the spacer extends the layout 12dp below the
                    // balance row.
                    top.linkTo(lblBalanceRef.bottom)
                    start.linkTo(parent.start)
                },
        )
    }
}
