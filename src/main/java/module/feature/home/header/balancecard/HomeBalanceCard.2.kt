package module.feature.home.header.balancecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import module.feature.home.R
import module.libraries.composewidget.foundation.NusantaraThemeProvider

/**
 * All amounts arrive as already-formatted strings and are only passed through. isLoading defaults
 * to false, so callers without a loading state can leave it out.
 */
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
    // The 16dp horizontal padding sits inside the width fill, so the card is inset from both
    // screen edges.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
        ) {
            HomeBalanceCardContent(
                isLoading = isLoading,
                modifier = modifier,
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

@Composable
private fun isCoBrandBumn(
    language: String
): Boolean {
    // Only the language is lowercased, so the resource text must itself be lowercase to match;
    // contains() accepts it anywhere within the language string.
    return (language.lowercase()).contains(stringResource(R.string.la_dashboard_home_akhlak))
}

@Preview(name = "Dashboard Credit Card")
@Composable
private fun PreviewDashboardCard() {
    var userName by remember { mutableStateOf("...") }

    // Keyed on Unit, so this runs once when the preview enters composition, replacing the
    // placeholder name.
    LaunchedEffect(key1 = Unit, block = {
        userName = "Si Bejo"
    })

    NusantaraThemeProvider {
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
