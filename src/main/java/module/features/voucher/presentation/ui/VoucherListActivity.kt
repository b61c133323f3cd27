/*
 * Hosts the voucher list screen in a navigation host, reading a VoucherModule.Data payload and a
 * VoucherCallback that the activity data manager keeps under this class's lowercased name. Before
 * the view is built, the payload's flags and selected voucher are copied into the shared view
 * model and the start page is chosen. initializeView only goes ahead through
 * requireActivityPayload with that payload. useVoucher hands the chosen voucher back through the
 * callback and then leaves the screen.
 */
package module.features.voucher.presentation.ui

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.VoucherModule
import module.features.voucher.presentation.R
import module.features.voucher.presentation.databinding.VoucherListActivityBinding
import module.features.voucher.presentation.router.VoucherRouter
import module.features.voucher.presentation.viewmodel.VoucherActivityViewModel
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class VoucherListActivity :
    Hilt_VoucherListActivity<VoucherListActivityBinding, VoucherRouter>() {

    // Payload stored for this activity in the data manager; null when missing or invalid.
    private val voucherData: VoucherModule.Data? by lazy<VoucherModule.Data?> {
        try {
            val dataManager = activityDataManager
            val className = activity.javaClass.name
            val payload = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (payload !is VoucherModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // A consumable payload is taken out of the map after it is read, while the lazy
            // delegate keeps the value for this activity instance.
            if (payload is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    // Callback registered for this activity; it is taken out of the data manager on first access.
    private val callback: VoucherModule.VoucherCallback? by lazy<VoucherModule.VoucherCallback?> {
        try {
            val dataManager = activityDataManager
            val className = activity.javaClass.name
            // remove takes the callback out of the map on first access, even when the type check
            // below then rejects it.
            val result = dataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (result !is VoucherModule.VoucherCallback) {
                throw ActivityDataManager.InvalidCallbackException()
            }
            if (result is ConsumableActivityPayload) {
                dataManager.removePayload(className)
            }
            result
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    /**
     * Holds 0 unless doOnBeforeInitializeView found a payload; configureGraph uses it as the
     * graph's start destination.
     */
    private var startPage = 0
    private val viewModel by viewModels<VoucherActivityViewModel>()

    override fun bindLayout() = VoucherListActivityBinding.inflate(layoutInflater)

    override val appBarLayout get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun getNavigationGraphId() = R.navigation.voucher_navigation

    override fun getRouter(navController: NavController) =
        VoucherRouter(this, navController)

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override fun configureGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(startPage)
    }

    override fun initializeView(binding: VoucherListActivityBinding) {
        requireActivityPayload(voucherData) {
            super.initializeView(binding)
        }
    }

    /**
     * The payload fields are written to the view model before super runs.
     */
    override fun doOnBeforeInitializeView(binding: VoucherListActivityBinding) {
        voucherData?.run {
            viewModel.direct = isDirect
            viewModel.isFromDeeplink = isFromDeeplink
            // Both branches start on list_voucher. A direct launch treats selectedVoucher as an id
            // and flags a redirect to the detail page, while any other launch treats it as a
            // voucher code.
            if (isDirect) {
                startPage = R.id.list_voucher
                viewModel.selectedVoucherId = selectedVoucher
                viewModel.isRedirectToDetail = true
            } else {
                startPage = R.id.list_voucher
                viewModel.selectedVoucherCode = selectedVoucher
            }
        }
        super.doOnBeforeInitializeView(binding)
    }

    fun setTitle(title: String) {
        supportActionToolbar.title = title
    }

    fun useVoucher(voucherCode: String, voucherId: String) {
        callback?.onSelectedVoucher(voucherCode, voucherId)
        // A deeplink launch leaves through the back action, and any other launch finishes the
        // activity outright.
        if (viewModel.isFromDeeplink) {
            onBackPressed()
        } else {
            finish()
        }
        Timber.tag("finish_affinity").d("Payment - voucher list finish")
    }
}
