/*
 * Hosts the gift card flow. Through Hilt, this class extends BasePaymentActivity, which reads
 * these overrides to find the app bar, toolbar and balance bar in the binding. The base also gets
 * a GiftCardNavigation wrapped around its NavController and loads the gift_card_nav graph into
 * gift_card_container.
 */
package module.features.giftcard.presentation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

import dagger.hilt.android.AndroidEntryPoint

import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.features.giftcard.presentation.databinding.ActivityGiftCardBinding
import module.features.giftcard.presentation.router.GiftCardNavigation
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
class GiftCardActivity : Hilt_GiftCardActivity<ActivityGiftCardBinding, GiftCardNavigation>() {

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppGiftBar
    /**
     * The cast is checked at runtime and throws if tbGiftCard is not a Toolbar.
     */
    override val supportActionToolbar get() = viewBinding.tbGiftCard as Toolbar
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll


    override fun bindLayout(): ActivityGiftCardBinding =
        ActivityGiftCardBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): GiftCardNavigation =
        GiftCardNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.gift_card_nav
    override fun getFragmentContainerId() = R.id.gift_card_container

    /**
     * Writes through supportActionToolbar, so the title lands on tbGiftCard.
     */
    fun setUpToolbarTitle(title:String){
        supportActionToolbar.title = title
    }

}
