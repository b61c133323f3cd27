/*
 * Groups five no-argument click handlers for the home header into one value.
 */
package module.feature.home.header

data class HomeHeaderCallBack(
    val onVoucherClick: () -> Unit,
    val onFavoriteClick: () -> Unit,
    val onBalanceClick: () -> Unit,
    val onBonusBalanceClick: () -> Unit,
    val onDetailBnplClick: () -> Unit
)
