/*
 * Draws the home header balance card: a rounded card with a background image loaded through Coil,
 * and over it a greeting and a row of balance items that scrolls sideways. HomeBalanceCard builds
 * the card and passes every argument on to HomeBalanceCardContent. HomeBalanceCardContent places
 * the image and the text column in one ConstraintLayout and fills its LazyRow through
 * homeBalanceCardItems. Each item's co-brand flag comes from isCoBrandBumn, which checks the
 * language argument against a string resource. A preview renders the card with sample values, and
 * the user name changes after the first composition.
 */
package module.feature.home.header.balancecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import module.feature.home.R
import module.libraries.composewidget.atom.spacer.SpacerVertical
import module.libraries.composewidget.atom.text.TextTitleSmall
import module.libraries.composewidget.foundation.NusantaraThemeProvider
import module.libraries.composewidget.foundation.color.NusantaraColor

/**
 * The image and the text column are both placed at the top of the same ConstraintLayout. The
 * column is declared later, so it draws over the image.
 */
@Composable
internal fun HomeBalanceCardContent(
    modifier: Modifier,
    backgroundCardUrl: String,
    username: String,
    balance: String,
    isLoading: Boolean,
    language: String,
    isSharia: Boolean,
    pointLabel: String,
    onBalanceClick: () -> Unit,
    bnplStatus: String,
    bnplLimit: String,
    isBnplRegistered: Boolean,
    onDetailBnplClick: () -> Unit,
    bonusBalance: String,
    onBonusBalanceClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (imageCardRef, cardContentRef) = createRefs()

        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(imageCardRef) {
                    width = Dimension.fillToConstraints
                },
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    if (isLoading) {
                        R.drawable.il_supergraphic_card_default
                    } else {
                        backgroundCardUrl
                    }
                )
                .transitionFactory { target, result -> CrossfadeTransition(target, result) }
                .build(),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.il_supergraphic_card_default),
        )

        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .constrainAs(cardContentRef) {
                    // Only the top edge is linked. Width fills the constraints, so the column
                    // matches the layout's width and overlays the top of the image.
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
        ) {
            TextTitleSmall(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                text = stringResource(R.string.la_dashboard_home_greetings_name_label, username),
                color = NusantaraColor.White.massive,
            )

            SpacerVertical(height = 12.dp)

            // The 14.dp content padding matches the greeting's horizontal padding, so the first
            // item lines up with the text. Items can still scroll under that edge.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Several arguments change names here: bnplStatus becomes bnplRegisterStatus,
                // balance becomes balanceLabel, and onBonusBalanceClick becomes onBonusClick.
                homeBalanceCardItems(
                    bnplRegisterStatus = bnplStatus,
                    balanceLabel = balance,
                    language = language,
                    isSharia = isSharia,
                    pointLabel = pointLabel,
                    isLoading = isLoading,
                    onBalanceClick = onBalanceClick,
                    bnplLimitLabel = bnplLimit,
                    isBnplRegistered = isBnplRegistered,
                    onDetailBnplClick = onDetailBnplClick,
                    bonusBalanceLabel = bonusBalance,
                    onBonusClick = onBonusBalanceClick
                )
            }
        }
    }
}

@Composable
fun HomeBalanceCard(
    modifier: Modifier = Modifier,
    backgroundCardUrl: String,
    username: String,
    balance: String,
    pointLabel: String,
    bonusBalance: String,
    bnplLimit: String,
    bnplStatus: String,
    language: String,
    isBnplRegistered: Boolean,
    isSharia: Boolean,
    isLoading: Boolean = false,
    onBalanceClick: () -> Unit,
    onBonusBalanceClick: () -> Unit,
    onDetailBnplClick: () -> Unit
) {
    // The caller's modifier comes first, and the card then adds full width and 16.dp horizontal
    // padding on top of it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Only a plain Modifier is passed down, so the caller's modifier takes effect on the
            // outer Card alone.
            HomeBalanceCardContent(
                isLoading = isLoading,
                modifier = Modifier,
                backgroundCardUrl = backgroundCardUrl,
                username = username,
                balance = balance,
                language = language,
                isSharia = isSharia,
                pointLabel = pointLabel,
                onBalanceClick = onBalanceClick,
                bnplLimit = bnplLimit,
                bnplStatus = bnplStatus,
                isBnplRegistered = isBnplRegistered,
                bonusBalance = bonusBalance,
                onBonusBalanceClick = onBonusBalanceClick,
                onDetailBnplClick = onDetailBnplClick
            )
        }
    }
}

/**
 * Balance, bonus balance and, while BNPL is active, the BNPL limit card, in that order.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun LazyListScope.homeBalanceCardItems(
    bnplRegisterStatus: String,
    balanceLabel: String,
    language: String,
    isSharia: Boolean,
    pointLabel: String,
    isLoading: Boolean,
    onBalanceClick: () -> Unit,
    bnplLimitLabel: String,
    isBnplRegistered: Boolean,
    onDetailBnplClick: () -> Unit,
    bonusBalanceLabel: String,
    onBonusClick: () -> Unit,
) {
    // The main balance item takes its title from a cico presentation resource and is always shown
    // as registered.
    item {
        HomeBalanceCardItem(
            cardTitle = stringResource(module.feature.cico.presentation.R.string.la_cico_appbar_balance_label),
            cardBalance = balanceLabel,
            language = language,
            isSharia = isSharia,
            isCoBrand = isCoBrandBumn(language),
            isRegistered = true,
            isLoading = isLoading,
            onItemClick = onBalanceClick
        )
    }
    // The bonus item uses the caller's pointLabel as its title and is always shown as registered,
    // like the balance item.
    item {
        HomeBalanceCardItem(
            cardTitle = pointLabel,
            cardBalance = bonusBalanceLabel,
            language = language,
            isSharia = isSharia,
            isCoBrand = isCoBrandBumn(language),
            isRegistered = true,
            isLoading = isLoading,
            onItemClick = onBonusClick
        )
    }
    // The BNPL item is added only when the status equals "active" exactly, case included. For
    // example, "Active" leaves two items. When it is shown, isBnplRegistered is passed through, so
    // it can appear unregistered.
    if (bnplRegisterStatus == "active") item {
        HomeBalanceCardItem(
            cardTitle = stringResource(module.feature.home.presentation.R.string.la_bnpl_onboarding_appbar_label),
            cardBalance = bnplLimitLabel,
            language = language,
            isSharia = isSharia,
            isCoBrand = isCoBrandBumn(language),
            isRegistered = isBnplRegistered,
            isLoading = isLoading,
            onItemClick = onDetailBnplClick
        )
    }
}

/**
 * Lowercases language and checks whether it contains the resource text. The resource itself is not
 * lowercased, so a match needs that text to be lowercase already. It reads a resource, so it must
 * be called from composition; each item calls it separately.
 */
@Composable
private fun isCoBrandBumn(
    language: String
): Boolean {
    return (language.lowercase()).contains(stringResource(R.string.la_dashboard_home_akhlak))
}

@Preview(name = "Dashboard Credit Card")
@Composable
private fun PreviewDashboardCard() {
    // The name starts as "..." and the LaunchedEffect keyed on Unit runs once to replace it. The
    // preview therefore shows the greeting recomposing with a new name.
    var userName by remember { mutableStateOf("...") }

    LaunchedEffect(key1 = Unit, block = {
        userName = "Si Bejo"
    })

    NusantaraThemeProvider {
        // bnplStatus is "active", so the row shows three items. The BNPL item gets an empty limit
        // and is shown as unregistered.
        HomeBalanceCard(
            backgroundCardUrl = "https://images.example/balance-card-background.png",
            username = userName,
            balance = "Rp11.223.344",
            pointLabel = "Bonus Balance",
            bonusBalance = "5.566",
            bnplLimit = "",
            bnplStatus = "active",
            language = "id",
            isBnplRegistered = false,
            isSharia = false,
            onBalanceClick = { },
            onBonusBalanceClick = { },
            onDetailBnplClick = { }
        )
    }
}
