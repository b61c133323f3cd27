/*
 * Hosts the applink payment navigation graph inside the shared payment activity base. It supplies
 * the layout, the toolbars, the fragment container and a plain PaymentNavigation router. The
 * partner data is loaded lazily on first access, and setToolbarTitle exposes the base class's app
 * bar title setter to the hosted screens.
 */
package module.features.applink.presentation.ui

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.customerhub.feature.ApplinkModule
import module.features.applink.presentation.R
import module.features.applink.presentation.databinding.ApplinkActivityBinding
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
internal class ApplinkPaymentActivity :
    Hilt_ApplinkPaymentActivity<ApplinkActivityBinding, PaymentNavigation>() {

    /**
     * The partner order handed over by the deeplink; null when the payload is missing.
     */
    val data: ApplinkModule.Data? by lazy {
        // The `as ApplinkModule.Data?` cast lets a null through, but a non-null payload of another
        // type would throw ClassCastException.
        ActivityPayloadProvider(this).invoke() as ApplinkModule.Data?
    }

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ApplinkActivityBinding = ApplinkActivityBinding.inflate(layoutInflater)

    /**
     * A PaymentNavigation router is used without any applink-specific steps.
     */
    override fun getRouter(navController: NavController): PaymentNavigation =
        PaymentNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.applink_navigation
    override fun getFragmentContainerId() = R.id.container

    /**
     * Delegates to the base class's setAppbarTitle.
     */
    fun setToolbarTitle(title: String) {
        setAppbarTitle(title)
    }
}
