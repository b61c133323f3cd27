/*
 * Hosts a payment submenu inside a navigation graph, reading its starting submenu entry from a
 * payload that the activity data manager keeps under the activity's class name. initializeView
 * checks that payload, seeds the view model with its title, path and parent id, and then observes
 * the title and the next action. Each next action that is not a SubBaseMenu goes to the payment
 * menu navigator, and a purchase product is recorded first when the menu has taxonomies. Back
 * presses go to the view model first. onSuccess closes the activity.
 */
package module.features.menu.presentation.ui

import androidx.activity.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.corecustomer.customerhub.feature.GenericModule
import module.corecustomer.customerhub.feature.SubMenuModule
import module.features.menu.domain.model.Menu
import module.features.menu.presentation.R
import module.features.menu.presentation.databinding.SubmenuActivityBinding
import module.features.menu.presentation.ui.navigation.SubMenuPaymentNavigation
import module.features.menu.presentation.ui.viewmodel.SubMenuPaymentViewModel
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar
import timber.log.Timber

/**
 * Hilt generates Hilt_SubMenuPaymentActivity from this annotation, using
 * BaseCustomerNavigationActivity as its superclass, so the injected fields are ready before
 * initializeView runs.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class SubMenuPaymentActivity :
    Hilt_SubMenuPaymentActivity<SubmenuActivityBinding, SubMenuPaymentNavigation>(),
    ModuleNavigation.ActivityCallback {

    @Inject
    lateinit var genericModule: GenericModule

    @Inject
    lateinit var menuNavigation: PaymentMenuNavigator

    // Payload stored for this activity in the ActivityDataManager; consumable payloads are removed once read
    private val submenuPayload: ActivityPayload? by lazy {
        // Because the value is lazy, the lookup runs only once, and later getSubmenuData calls
        // reuse the cached result. A missing entry or one of the wrong type is thrown and caught
        // below, where the contents of both manager maps are logged and the result becomes null.
        try {
            val currentActivity = activity
            val activityName = currentActivity.javaClass.name
            val data = activityDataManager.mapPayload[activityName.lowercase()]

            // A missing entry is turned into an exception so that it reaches the same logging path
            // as a wrong type.
            data ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // Only SubmenuData is accepted. Any other payload raises InvalidPayloadException, even
            // if it is consumable, and so it is never removed from the map.
            if (data is SubMenuModule.SubmenuData) {
                if (data is ConsumableActivityPayload) {
                    activityDataManager.removePayload(activityName.lowercase(Locale.getDefault()))
                }
            } else {
                throw ActivityDataManager.InvalidPayloadException()
            }
            data
        } catch (ex: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to ex.message.toString()
            )
            null
        }
    }

    internal val subMenuPaymentViewModel: SubMenuPaymentViewModel by viewModels()

    private fun getSubmenuData(): SubMenuModule.SubmenuData? {
        // This cast always succeeds, because the lazy block returns only a SubmenuData or null.
        return submenuPayload as SubMenuModule.SubmenuData?
    }

    override fun getNavigationGraphId(): Int {
        return R.navigation.navigation_submenu_payment
    }

    override fun getFragmentContainerId(): Int {
        return R.id.transaction_nav_host_fragment
    }

    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport

    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout

    override fun bindLayout(): SubmenuActivityBinding {
        return SubmenuActivityBinding.inflate(layoutInflater)
    }

    override fun getRouter(navController: NavController): SubMenuPaymentNavigation {
        return SubMenuPaymentNavigation(this, navController)
    }

    override fun onBackPressed() {
        // The activity finishes only when back() returns false. Otherwise the view model has
        // handled the press.
        if (!subMenuPaymentViewModel.back()) {
            finish()
        }
    }

    override fun initializeView(binding: SubmenuActivityBinding) {
        // The payload passed in here is null when the lookup failed.
        requireActivityPayload(getSubmenuData()) {
            super.initializeView(binding)

            getSubmenuData()?.menuTitle?.let { title(it) }

            with(subMenuPaymentViewModel) {
                // This seeds the view model with the root entry: its title, its path as the first
                // element of menuPaths, and its id as the parent.
                getSubmenuData()?.let {
                    addMenuTitle(it.menuTitle)
                    menuPaths.add(it.menuPath)
                    menuParentId = it.menuId
                }
                observe(menuTitle) { title(it) }
                observe(nextAction) {
                    // SubBaseMenu actions are not navigated from here. Every other menu type
                    // reaches goToMenu.
                    if (it !is Menu.SubBaseMenu) {
                        // Only Direct, PulsaData, AutoDebet and ElectronicMoney carry a taxonomy
                        // and a product id. Any other type yields an empty list and "", so it
                        // skips the purchase product step but still navigates.
                        val taxonomies = when (it) {
                            is Menu.Direct -> it.taxonomy
                            is Menu.PulsaData -> it.taxonomy
                            is Menu.AutoDebet -> it.taxonomy
                            is Menu.ElectronicMoney -> it.taxonomy
                            else -> listOf()
                        }

                        val productId = when (it) {
                            is Menu.Direct -> it.productId
                            is Menu.PulsaData -> it.productId
                            is Menu.AutoDebet -> it.productId
                            is Menu.ElectronicMoney -> it.productId
                            else -> ""
                        }

                        if (taxonomies.isNotEmpty()) {
                            // The product is built with 0.0 and an empty string as its last two
                            // arguments.
                            subMenuPaymentViewModel.setPurchaseInsiderProduct(
                                PurchaseInsiderProduct(
                                    productId,
                                    it.name,
                                    taxonomies,
                                    it.imageUrl,
                                    0.0,
                                    ""
                                )
                            )
                        }
                        menuNavigation.goToMenu(it, this@SubMenuPaymentActivity)
                    }
                }
            }
        }
    }

    private fun title(title: String) {
        supportActionToolbar.setTitle(title)
    }

    override fun onSuccess() {
        super.onSuccess()
        // The activity finishes after the base class has handled the success.
        finish()
        Timber.tag("finish_affinity").d("Payment - submenu payment finish")
    }
}
