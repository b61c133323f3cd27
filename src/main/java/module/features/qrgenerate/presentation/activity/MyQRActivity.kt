/*
 * Hosts the my-QR navigation graph in the shared QR layout, and subscribes the injected push
 * notification channel once the view is set up. The base class asks this activity for the
 * container id, graph id, toolbar views and view binding. It also asks for a QRGenerateNavigation
 * router built on the graph's NavController.
 */
package module.features.qrgenerate.presentation.activity

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.databinding.ActivityBaseQrBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class MyQRActivity : Hilt_MyQRActivity<ActivityBaseQrBinding, QRGenerateNavigation>() {
    override fun getFragmentContainerId(): Int = R.id.fragment_container
    override fun getNavigationGraphId(): Int = R.navigation.my_qr_navigation
    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport

    override fun getRouter(navController: NavController): QRGenerateNavigation {
        return QRGenerateNavigation(this, navController)
    }

    @Inject
    lateinit var channel: PushNotificationChannel

    override fun bindLayout(): ActivityBaseQrBinding {
        return ActivityBaseQrBinding.inflate(layoutInflater)
    }

    /**
     * The base setup runs first, so the binding and toolbars exist before the subscription. The
     * channel is given this activity and a lambda that returns activity.
     */
    override fun initializeView(binding: ActivityBaseQrBinding) {
        super.initializeView(binding)
        channel.subscribe(this) {
            activity
        }
    }
}
