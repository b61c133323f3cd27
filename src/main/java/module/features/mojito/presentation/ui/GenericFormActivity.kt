/*
 * Opens a generic form flow on the payment base activity and supplies its layout binding, toolbar
 * views, navigation graph and router. The payload is read once, lazily, and it decides the first
 * step. A CheckState payload asks the activity-scoped view model for the submission state, and the
 * observer on that state either loads the form or routes to the info page. A Pending payload goes
 * to the info page at once. With no payload the activity finishes. pendingInfo on the view model
 * carries what the info page shows.
 */
package module.features.mojito.presentation.ui

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.customerhub.feature.GenericFormModule
import module.features.mojito.domain.model.FormSubmissionState
import module.features.mojito.presentation.R
import module.features.mojito.presentation.databinding.ActivityGenericFormBinding
import module.features.mojito.presentation.navigation.GenericFormNavigation
import module.features.mojito.presentation.ui.utils.FormPendingInfo
import module.features.mojito.presentation.viewmodel.GenericFormActivityViewModel
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
class GenericFormActivity :
    Hilt_GenericFormActivity<ActivityGenericFormBinding, GenericFormNavigation>() {

    /**
     * Computed on first access and then reused. A null result from the loader leaves it null,
     * which finishes the activity.
     */
    private val payload: GenericFormModule.Payload? by lazy {
        GenericFormPayloadLoader(this).invoke() as GenericFormModule.Payload?
    }

    // The fragments read the same instance through the activity's store.
    private val viewModel: GenericFormActivityViewModel by ViewModelLazy(
        GenericFormActivityViewModel::class,
        ComponentActivityStoreProvider(this),
        ComponentActivityFactoryProvider(this),
        ComponentActivityExtrasProvider(null, this)
    )

    /**
     * These overrides are read from the current viewBinding on each access and are not stored.
     */
    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActivityGenericFormBinding = ActivityGenericFormBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): GenericFormNavigation =
        GenericFormNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.generic_form_navigation
    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun initializeView(binding: ActivityGenericFormBinding) {
        super.initializeView(binding)
        // A form not yet submitted is loaded into the list; any other state shows the info page.
        observe(viewModel.submissionState) {
            if (it.state == FormSubmissionState.State.NOT_SUBMITTED) {
                viewModel.getForm()
            } else {
                // Only the state's message is carried; the title is left empty.
                viewModel.pendingInfo = FormPendingInfo("", it.message)
                router.navigateToInfo()
            }
        }
        // Runs after the observer above is in place, so the state that checkState produces is
        // handled by that observer.
        when (val data = payload) {
            is GenericFormModule.Payload.CheckState -> viewModel.checkState(data.source, data.hashCode)
            is GenericFormModule.Payload.Pending -> {
                viewModel.pendingInfo = FormPendingInfo(data.title, data.message, data.partner, data.duration)
                router.navigateToInfo()
            }
            null -> finish()
        }
    }
}
