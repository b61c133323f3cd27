/*
 * Hosts the recurring payment flow inside the shared payment activity. It inflates the layout and
 * supplies the navigation graph and router. On start it uses the caller's payload to set the app
 * bar title and to ask the view model for the menu. Its one view model is handed to the base class
 * through viewModels, and menuTitle exposes the payload's title. showNotificationEditRecurring
 * turns an edit or delete result into a snackbar or an error message.
 */
package module.features.recurring.presentation.ui

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.RecurringModule
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.ActiivityRecurringBinding
import module.features.recurring.presentation.navigation.RecurringNavigation
import module.features.recurring.presentation.viewmodel.RecurringActivityViewModel
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
class RecurringPaymentActivity :
    Hilt_RecurringPaymentActivity<ActiivityRecurringBinding, RecurringNavigation>() {

    /**
     * The menu id and title handed over by the menu; null when the payload is missing.
     */
    private val data: RecurringModule.Data? by lazy {
        // The cast is to a nullable type, so a null payload stays null, but a payload of any other
        // type throws ClassCastException on first access.
        RecurringPaymentActivityPayloadProvider(this).invoke() as RecurringModule.Data?
    }

    // The fragments read the same instance through activityViewModels.
    private val viewModel: RecurringActivityViewModel by ViewModelLazy(
        RecurringActivityViewModel::class,
        RecurringPaymentActivityViewModelStoreProvider(this),
        RecurringPaymentActivityViewModelFactoryProvider(this),
        RecurringPaymentActivityCreationExtrasProvider(null, this)
    )

    /**
     * Null when there is no payload.
     */
    val menuTitle: String? get() = data?.title

    /**
     * Builds a new one-element list on each read, holding only this activity's view model.
     */
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActiivityRecurringBinding = ActiivityRecurringBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): RecurringNavigation =
        RecurringNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.recurring_navigation
    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun initializeView(binding: ActiivityRecurringBinding) {
        super.initializeView(binding)
        data?.let {
            setAppbarTitle(it.title)
            // The view model takes the menu id as an Int, so it is converted with toInt() first.
            viewModel.getMenu(it.menuId.toInt())
        }
    }

    /**
     * Reports the result of an edit or delete; a failure without a message shows the general error.
     */
    fun showNotificationEditRecurring(success: Boolean, message: String) {
        if (success) {
            // On success the message is ignored and a fixed string resource is shown.
            showSnackBar(getString(R.string.la_recurring_snackbar_changesuccess_label))
        } else if (message.isEmpty()) {
            showErrorMessage(message)
        } else {
            // For example, success false with message "Limit reached" shows that text in an error
            // snackbar.
            showSnackBarError(message)
        }
    }
}
