/*
 * Hosts the cash in and cash out flow in a navigation host and decides the mode from a
 * CicoModule.Data payload held by activityDataManager. Before the view is set up, the payload's
 * nav value sets viewModel.isCashOut. During setup it asks the view model for the balance and
 * reference, and a Balance event fills the toolbar subtitle. The info menu item fetches balance
 * limits, shows them in a lazily built dialog and records a screen view.
 */
package module.feature.cico.presentation

import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.CicoModule
import module.feature.cico.presentation.analytics.CicoAnalytics
import module.feature.cico.presentation.databinding.ActivityCicoBinding
import module.feature.cico.presentation.dialog.BalanceLimitDialog
import module.feature.cico.presentation.router.CicoRouter
import module.feature.cico.presentation.viewmodel.CicoEvent
import module.feature.cico.presentation.viewmodel.CicoViewModel
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.datacore.usecase.DataResult

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class CicoActivity : Hilt_CicoActivity<ActivityCicoBinding, CicoRouter>() {

    @Inject
    lateinit var cicoAnalytics: CicoAnalytics

    private val viewModel: CicoViewModel by viewModels()

    /**
     * Resolved on first access. A missing entry or wrong type is caught and logged, and the value
     * becomes null, so every reader must handle null. For example, no map entry for this class
     * raises the NullPointerException below, which ends up as a null payload.
     */
    private val cicoNav: CicoModule.Data? by lazy {
        var payload: CicoModule.Data? = null
        try {
            val className = activity.javaClass.name
            // Payloads are keyed by the activity's class name in lowercase.
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is CicoModule.Data) throw ActivityDataManager.InvalidPayloadException()
            val activityPayload: ActivityPayload = data
            // Consumable payloads are removed once they have been read
            if (activityPayload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload = data
        } catch (e: Exception) {
            // Dumps both manager maps with the error message so a failed lookup can be traced.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
        }
        payload
    }

    override fun bindLayout() = ActivityCicoBinding.inflate(layoutInflater)

    override fun getFragmentContainerId() = R.id.nav_host_fragment

    override fun getNavigationGraphId() = R.navigation.navigation_cico

    override val appBarLayout get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar get() = viewBinding.toolbarSupport

    override fun getRouter(navController: NavController) = CicoRouter(this, navController)

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    override fun initializeView(binding: ActivityCicoBinding) {
        super.initializeView(binding)
        initBalance()
    }

    override fun doOnBeforeInitializeView(binding: ActivityCicoBinding) {
        super.doOnBeforeInitializeView(binding)

        // A null payload or any other nav value leaves isCashOut unchanged.
        when (cicoNav?.cicoNav) {
            CicoModule.CicoNav.CASH_IN -> viewModel.isCashOut = false
            CicoModule.CicoNav.CASH_OUT -> viewModel.isCashOut = true
            else -> {}
        }
    }

    private fun initBalance() {
        with(viewModel) {
            loadBalance()
            getReference()

            // Only a Balance event updates the app bar, with its subtitle as the shown balance.
            // Other events are ignored here.
            observeOnce(cicoEvent) { event ->
                when (event) {
                    is CicoEvent.Balance -> setAppBar(event._subtitle)
                    else -> {}
                }
            }
        }
    }

    /**
     * Built once on first use and reused for every later info click.
     */
    private val balanceLimitDialog by lazy { BalanceLimitDialog.build(this) }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cico, menu)
        // Inflates the info menu first, then lets the base class decide whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Up navigation is handled as a back press and consumed, so the base class never sees
            // it.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                return true
            }
            item.itemId == R.id.menu_info -> {
                onInfoClicked()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setAppBar(balance: String?) {
        val toolbar: Toolbar = viewBinding.toolbarSupport
        // The toolbar is set as the support action bar again on each update before the title and
        // subtitle are written.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            title = getString(R.string.la_cico_appbar_balance_label)
            subtitle = balance
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun onInfoClicked() {
        // The callback can fire once per state. Loading shows the spinner, and both Success and
        // Failure dismiss it before showing a result.
        viewModel.getBalanceLimit {
            when (val result = it) {
                is DataResult.Loading -> showLoading()
                is DataResult.Success -> {
                    dismissLoading()
                    balanceLimitDialog.run {
                        // Each limit is passed as text through toString, so null values would
                        // appear as "null".
                        setCurrenBalanceLimit(
                            result.result.maxBalance.toString(),
                            result.result.topUpMax.toString(),
                            result.result.maxCumulative.toString()
                        )
                        show()
                    }
                    // The screen view is tracked only after the dialog has been shown with loaded
                    // limits.
                    cicoAnalytics.setScreenTracker(
                        "Homepage/Main_Balance_Limit",
                        CicoActivity::class.java.simpleName
                    )
                }
                is DataResult.Failure -> {
                    dismissLoading()
                    showErrorMessage(result.message)
                }
            }
        }
    }
}
