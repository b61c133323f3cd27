/*
 * Hosts the sharia feature's navigation graph in a Hilt-injected customer navigation activity,
 * supplying its layout, toolbars, fragment container and router. The payload and callback are read
 * lazily from the activity data manager the first time they are accessed. On back press the
 * activity asks the shared view model whether the sharia update succeeded; if so it sends the user
 * home through ShariaExternalRouter, then finishes itself.
 */
package module.feature.sharia.presentation

import androidx.activity.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.activity.BaseCustomerNavigationStateActivity
import module.corecustomer.customerhub.feature.ShariaModule
import module.feature.sharia.R
import module.feature.sharia.databinding.ActivityShariaBinding
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationStateActivity::class)
class ShariaActivity :
    Hilt_ShariaActivity<ActivityShariaBinding, ShariaRouter>() {

    /**
     * Field-injected by Hilt, so it is only usable once injection has run during activity
     * creation.
     */
    @Inject
    lateinit var shariaExternalRouter: ShariaExternalRouter

    override fun bindLayout():
            ActivityShariaBinding = ActivityShariaBinding.inflate(layoutInflater)

    // Payload is kept in the data manager under the lower-cased activity class name
    val payload: ShariaModule.Data by lazy {
        val dataManager = activityDataManager
        val className = activity.javaClass.name
        val data: Any = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
            ?: throw NullPointerException("DATA IS UNAVAILABLE")
        if (data !is ShariaModule.Data) throw ActivityDataManager.InvalidPayloadException()
        if (data is ConsumableActivityPayload) dataManager.removePayload(className)
        data
    }

    // Callback is taken out of the data manager, keyed like the payload
    val callback: ShariaModule.Callback by lazy {
        val dataManager = activityDataManager
        val className = activity.javaClass.name
        val data: Any = dataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
            ?: throw NullPointerException("DATA IS UNAVAILABLE")
        if (data !is ShariaModule.Callback) throw ActivityDataManager.InvalidCallbackException()
        if (data is ConsumableActivityPayload) dataManager.removePayload(className)
        data
    }

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId() = R.id.nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_sharia

    override fun getRouter(navController: NavController): ShariaRouter =
        ShariaRouter(this, navController)

    override val supportActionToolbar: WidgetCenterToolbar get() =
        viewBinding.toolbarSupport

    /**
     * Activity-scoped instance, so its update-success flag reflects whatever the hosted screens
     * set on it.
     */
    private val sharedViewModel: ShariaViewModel by viewModels()

    override fun onBackPressed() {
        super.onBackPressed()
        // A null value counts as not succeeded, so only a confirmed success resets to home.
        if (sharedViewModel.isSucceedUpdateStateSharia.value == true) resetApps()
        finish()
    }

    fun resetApps() {
        shariaExternalRouter.navigateToHome()
    }

}
