/*
 * Defines the closed set of events the home dashboard can raise, each a BaseCustomerEvent. Events
 * that need data carry it as data-class fields; the rest are payload-free singleton objects.
 */
package module.feature.home.presentation.dashboard.model

import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.feature.kyc.domain.model.KYCState
import module.features.menu.domain.model.Menu
import module.features.promo.domain.model.PromoItem

/**
 * Being sealed, every subclass is declared here, so a when over DashboardEvent can cover all cases
 * without an else branch.
 */
sealed class DashboardEvent : BaseCustomerEvent {
    data class HomeAwareness(
        val kycState: KYCState,
        val isNeedVerifyEmail: Boolean,
        val isNeedSetSecurityQuestion: Boolean
    ) : DashboardEvent()

    /**
     * Here bannerPosition comes before item, unlike HardSellDetail and NewsDetail, so positional
     * constructor calls must follow each class's own order.
     */
    data class PromoDetail(
        val eventOrigin: String,
        val bannerPosition: Int,
        val item: PromoItem,
        val ids: List<String>
    ) : DashboardEvent()

    /**
     * Same fields as PromoDetail, but item precedes bannerPosition.
     */
    data class HardSellDetail(
        val eventOrigin: String,
        val item: PromoItem,
        val bannerPosition: Int,
        val ids: List<String>
    ) : DashboardEvent()

    data class NewsDetail(
        val eventOrigin: String,
        val item: PromoItem,
        val bannerPosition: Int,
        val ids: List<String>
    ) : DashboardEvent()

    data class MenuHeaderMore(val menu: List<Menu>) : DashboardEvent()
    data class MenuNavigation(val menu: Menu) : DashboardEvent()
    data class PaymentMethod(val validateData: Boolean) : DashboardEvent()
    data class P2P(val msisdn: String) : DashboardEvent()
    data class Error(val message: String) : DashboardEvent()
    data class Voucher(val menuVoucher: Menu) : DashboardEvent()

    /**
     * Each object has exactly one instance, so it can be matched directly in a when without an is
     * check.
     */
    object Contact : DashboardEvent()
    object Favorite : DashboardEvent()
    object Profile : DashboardEvent()
    object BonusBalance : DashboardEvent()
    object History : DashboardEvent()
    object ShowBalance : DashboardEvent()
    object ShowOnBoardingBnpl : DashboardEvent()

    object AllPromo : DashboardEvent()
    object Reload : DashboardEvent()
    object Livechat : DashboardEvent()
    object Offline : DashboardEvent()
    object CashIn : DashboardEvent()
    object CashOut : DashboardEvent()
    /**
     * Unlike HomeAwareness, this event carries no KYCState.
     */
    object KYC : DashboardEvent()
}
