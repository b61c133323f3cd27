/*
 * Hosts the merchant navigation flow and picks its first screen from a payload left for this
 * activity in the shared activity data manager. The payload is read lazily, so its first read
 * happens in configureGraph while the graph is set up. A Detail payload is copied into a Merchant
 * and stored in the view model, and the graph then starts at the detail fragment. A Search payload
 * or a missing one leaves the graph's own start destination. The layout, toolbars, nav host and
 * router are handed to the base class through overrides.
 */
package module.feature.merchant.presentation

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.customerhub.feature.MerchantModule
import module.feature.merchant.domain.model.Merchant
import module.feature.merchant.presentation.databinding.ActivityMerchantBinding
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class MerchantActivity : Hilt_MerchantActivity<ActivityMerchantBinding, MerchantRouter>() {

    // Reads the payload stored for this activity once; consumable payloads are removed after reading.
    private val payload: MerchantModule.Payload? by lazy {
        try {
            val current = activity
            val dataManager = activityDataManager
            val className = current.javaClass.name
            // The key is the runtime class's full name in lower case, so
            // module.feature.merchant.presentation.MerchantActivity is looked up as
            // module.feature.merchant.presentation.merchantactivity.
            val data = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is MerchantModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            if (data is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            data
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            // A null payload falls into the else branch of configureGraph, so the graph keeps its
            // default start.
            null
        }
    }

    private val viewModel: MerchantViewModel by viewModels()

    /**
     * OVERRIDDEN FUNCTIONS
     */
    override fun bindLayout(): ActivityMerchantBinding =
        ActivityMerchantBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.idAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.id_merchant_nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_merchant

    override fun getRouter(navController: NavController): MerchantRouter =
        MerchantRouter(navController, this)

    override val supportActionToolbar: Toolbar get() = viewBinding.idToolbarSupport

    /**
     * OPEN FUNCTION
     */
    override fun configureGraph(navGraph: NavGraph) {
        super.configureGraph(navGraph)

        when (payload) {
            is MerchantModule.Payload.Detail -> {
                // The explicit cast is needed because a lazy delegated property cannot be
                // smart-cast by the when check.
                with(payload as MerchantModule.Payload.Detail) {
                    viewModel.setMerchantItem(
                        merchant = Merchant(
                            id,
                            name,
                            description,
                            address,
                            longitude,
                            latitude,
                            distance,
                            imageBanner,
                            imageLogo
                        )
                    )
                }
                // Only the Detail case moves the start destination, after the merchant is already
                // in the view model.
                navGraph.setStartDestination(R.id.merchantDetailFragment)
            }
            is MerchantModule.Payload.Search -> {}
            else -> {}
        }
    }

    /**
     * Connection changes are ignored on this screen.
     */
    override fun handleConnectionState(connectionState: ConnectionState) {}

}
