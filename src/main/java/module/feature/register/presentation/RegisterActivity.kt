/*
 * Hosts the registration flow's fragments by inflating its view binding, giving the base activity
 * the nav host container and the register navigation graph, and building a RegisterRouter on the
 * NavController it receives. It also hands its two toolbars and a blocking loading dialog to the
 * base class. On first access it takes the RegisterCallback that a caller left in the activity
 * data manager, so fragments can read it through callback.
 */
package module.feature.register.presentation

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.RegisterModule
import module.feature.loading.BlockLoading
import module.feature.register.R
import module.feature.register.databinding.ActivityRegisterBinding
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class RegisterActivity :
    Hilt_RegisterActivity<ActivityRegisterBinding, RegisterRouter>() {

    override fun bindLayout(): ActivityRegisterBinding =
        ActivityRegisterBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): RegisterRouter =
        RegisterRouter(this, navController)

    override fun getFragmentContainerId(): Int = R.id.register_nav_host_fragment

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getNavigationGraphId(): Int = R.navigation.navigation_register

    override val supportActionToolbar: WidgetCenterToolbar get() =
        viewBinding.toolbarSupport

    // Takes the callback registered for this activity out of the data manager
    private val callbackValue: ModuleNavigation.ActivityCallback? by lazy {
        // The lookup key is the lowercased class name. Because the entry is removed rather than
        // read, only the first access on this instance can find it.
        try {
            val activityName = activity.javaClass.name
            val callbackData = activityDataManager.mapCallback.remove(activityName.lowercase())
            if (callbackData != null) {
                // A stored callback of any other type raises InvalidCallbackException, which the
                // catch below turns into a logged null.
                if (callbackData !is RegisterModule.RegisterCallback) throw ActivityDataManager.InvalidCallbackException()
                // Consumable callbacks also have the payload stored for this activity removed, so
                // it is not handed out again.
                if (callbackData is ConsumableActivityPayload) {
                    activityDataManager.removePayload(activityName)
                }
                callbackData
            } else {
                // An absent entry is thrown on purpose so that it follows the same logging path as
                // a callback of the wrong type.
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
        } catch (e: Exception) {
            // Logs both maps and the error message; callers see only a null callback.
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
     * This is a typed view of the lazily fetched value, and it is null when the entry was missing,
     * had the wrong type or the lookup failed.
     */
    val callback: RegisterModule.RegisterCallback?
        get() = callbackValue as RegisterModule.RegisterCallback?

    override val loadingDialog: BlockLoading by lazy {
        // The dialog is created on first use with the general loader label.
        BlockLoading(this, getString(R.string.la_general_loader_label), false)
    }
}
