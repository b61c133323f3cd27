/*
 * Runs the KUE top-up flow inside the payment activity base, wiring its navigation graph, router
 * and toolbar views. Before the view is built, basic-service users get the blocking account
 * screen. During view setup the activity observes menu errors, loads the KUE types and, when a
 * payload was passed, sets the title and current menu. A non-empty card number in the payload is
 * copied into the view model, the view model steps forward and the router jumps straight to the
 * denomination screen.
 */
package module.feature.kue.presentation.transaction

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.customerhub.feature.KueScanModule
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.feature.kue.presentation.transaction.navigation.KueNavigation
import module.feature.kue.presentation.transaction.viewmodel.KueViewModel
import module.feature.user.domain.model.ServiceType
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.ActivityBaseKueBinding
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

/**
 * Hosts the KUE top-up steps: card ID, denomination, inquiry.
 */
@AndroidEntryPoint(BasePaymentActivity::class)
class KueActivity : Hilt_KueActivity<ActivityBaseKueBinding, KueNavigation>() {

    /**
     * Must be injected before getRouter runs, which passes it to KueNavigation.
     */
    @Inject
    lateinit var kueScanModule: KueScanModule

    /**
     * The menu, title, card number and origin handed over by the caller; null when the payload is
     * missing.
     */
    private val data: KueTransactionModule.Data? by lazy {
        // Lazy, so the payload is read the first time initializeView touches it.
        KuePayloadLoader(this).invoke() as KueTransactionModule.Data?
    }

    private val kueViewModel: KueViewModel by ViewModelLazy(
        KueViewModel::class,
        DefaultViewModelStoreProvider(this),
        DefaultViewModelProviderFactoryProvider(this),
        ViewModelCreationExtrasProvider(null, this)
    )

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActivityBaseKueBinding = ActivityBaseKueBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): KueNavigation =
        KueNavigation(this, navController, kueScanModule)

    override fun getNavigationGraphId() = R.navigation.kue_navigation
    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun doOnBeforeInitializeView(binding: ActivityBaseKueBinding) {
        // The blocking screen is requested before the base setup runs, and setup still continues
        // afterwards.
        if (kueViewModel.getUserType() == ServiceType.BasicService) {
            showBlockingBasicAccount()
        }
        super.doOnBeforeInitializeView(binding)
    }

    override fun initializeView(binding: ActivityBaseKueBinding) {
        super.initializeView(binding)
        observeMenuException(kueViewModel)
        // Called on every setup, whether or not a payload was given.
        kueViewModel.fetchListKueType()
        data?.let {
            setAppbarTitle(it.title)
            kueViewModel.getCurrentMenu(it.menuId.toInt())
            // A card number given by the caller skips the card input and opens the denominations.
            it.cardNumber?.takeIf { n -> n.isNotEmpty() }?.let { cardNumber ->
                kueViewModel.selectedCardNumber = cardNumber
                // origin is copied only when a card number is present.
                kueViewModel.cardSourceOrigin = it.origin
                // The view model is advanced before the route changes.
                kueViewModel.next()
                router.navigateToCardDenom()
            }
        }
    }
}
