/*
 * Empty no-argument callback object; invoking it does nothing at all.
 */
package module.feature.home.header.balancecard

internal object PreviewDashboardCardOnBonusBalanceClick : Function0<Unit> {
    override fun invoke() {
    }
}
