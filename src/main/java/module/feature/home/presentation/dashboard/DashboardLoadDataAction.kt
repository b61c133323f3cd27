/*
 * Captures eight dashboard and home view models and, when invoked as a no-argument function,
 * passes all of them to loadData in a fixed positional order. Callers can then trigger the load as
 * a plain callback without holding the view models themselves.
 */
package module.feature.home.presentation.dashboard

import module.feature.home.presentation.dashboard.awareness.DashboardAwarenessViewModel
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.dashboard.cobranding.DashboardCoBrandingViewModel
import module.feature.home.presentation.dashboard.paymentmethod.DashboardPaymentMethodViewModel
import module.feature.home.presentation.dashboard.promo.DashboardPromoViewModel
import module.feature.home.presentation.home.HomeViewModel
import module.feature.user.presentation.livechat.LiveChatAccessViewModel

private class DashboardLoadDataAction(
    private val dashboardViewModel: DashboardViewModel,
    private val coBrandViewModel: DashboardCoBrandingViewModel,
    private val awarenessViewModel: DashboardAwarenessViewModel,
    private val dashboardPromoViewModel: DashboardPromoViewModel,
    private val liveChatAccessViewModel: LiveChatAccessViewModel,
    private val balanceViewModel: DashboardBalanceViewModel,
    private val homeViewModel: HomeViewModel,
    private val dashboardPaymentMethodViewModel: DashboardPaymentMethodViewModel,
) : () -> Unit {
    /**
     * No state is kept between calls. Each invocation calls loadData again with the same captured
     * instances, so repeated calls repeat the full load.
     */
    override fun invoke() {
        loadData(
            dashboardViewModel,
            coBrandViewModel,
            awarenessViewModel,
            dashboardPromoViewModel,
            liveChatAccessViewModel,
            balanceViewModel,
            homeViewModel,
            dashboardPaymentMethodViewModel,
        )
    }
}
