/*
 * Hosts the pulsa/data payment flow inside the shared payment activity. It inflates the layout and
 * supplies the navigation graph and router. On start it uses the caller's payload to set the
 * title, the origin and the current menu on the view model. When the payload carries a number,
 * that number goes to the view model and the router jumps straight to the denomination screen. The
 * tabs start hidden. enableTabLayout, setUpToolbarTitle and setSubTitle are public hooks for
 * changing the tab bar and app bar later.
 */
package module.features.pulsa.presentation.ui

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.features.pulsa.presentation.R
import module.features.pulsa.presentation.databinding.ActivityPulsaDataBinding
import module.features.pulsa.presentation.ui.analytic.PulsaDataAnalytic
import module.features.pulsa.presentation.ui.router.PulsaDataNavigation
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
class PulsaDataPaymentActivity :
    Hilt_PulsaDataPaymentActivity<ActivityPulsaDataBinding, PulsaDataNavigation>() {

    @Inject
    lateinit var analytic: PulsaDataAnalytic

    /**
     * The menu, number and origin handed over by the caller; null when the payload is missing.
     */
    private val data: PulsaDataModule.Data? by lazy {
        // The cast is to a nullable type, so a null payload stays null, but a payload of any other
        // type throws ClassCastException on first access.
        ActivityPayloadProvider(this).invoke() as PulsaDataModule.Data?
    }

    /**
     * ViewModelLazy creates the view model on first access and reuses it afterwards; the store,
     * factory and creation extras come from the three producers built on this activity.
     */
    private val pulsaDataViewModel: PulsaDataPaymentActivityViewModel by ViewModelLazy(
        PulsaDataPaymentActivityViewModel::class,
        ViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this),
        CreationExtrasProducer(null, this)
    )

    val tabLayout: TabLayout get() = viewBinding.tabs

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActivityPulsaDataBinding = ActivityPulsaDataBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): PulsaDataNavigation =
        PulsaDataNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.pulsa_data_navigation
    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun initializeView(binding: ActivityPulsaDataBinding) {
        super.initializeView(binding)
        // Subscribes to the view model's menu errors before the menu request below is started.
        observeMenuException(pulsaDataViewModel)
        // The tabs stay hidden with an empty subtitle until enableTabLayout(true) is called.
        enableTabLayout(false)
        // With no payload nothing is set up: no title, no origin and no menu request.
        data?.let {
            setUpToolbarTitle(it.title)
            // Stores the origin's name as a plain string on the view model.
            pulsaDataViewModel.origin = it.eventOrigin.name
            pulsaDataViewModel.getCurrentMenu(it.menuId)
            // A number given by the caller skips the number input and opens the denominations.
            if (it.msisdn.isNotEmpty()) {
                // The number is set before next() and the navigation, so both already see it.
                pulsaDataViewModel.selectedNumber = it.msisdn
                pulsaDataViewModel.next()
                router.navigateToDenom()
            }
        }
    }

    fun setUpToolbarTitle(title: String) {
        setAppbarTitle(title)
    }

    fun setSubTitle(subtitle: String) {
        setAppbarSubtitle(subtitle)
    }

    /**
     * Shows or hides the pulsa/data tabs; the subtitle is set to the given number, or cleared.
     */
    fun enableTabLayout(enable: Boolean, subtitle: String? = null) {
        if (enable) tabLayout.visible() else tabLayout.gone()
        setSubTitle(subtitle.orEmpty())
    }
}
