/*
 * Hosts the menu feature's navigation graph in a layout with a centered toolbar and app bar, and
 * routes its fragments through a MenuNavigation built from this activity and its NavController.
 * Its input comes from the shared activity data manager: menuData reads this activity's entry on
 * first access, checks its type and removes it if it is consumable, and categoryId takes the
 * category from that entry.
 */
package module.features.menu.presentation.ui

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.MenuModule
import module.features.menu.presentation.R
import module.features.menu.presentation.databinding.ActivityDummyBinding
import module.features.menu.presentation.ui.navigation.MenuNavigation
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class MenuActivity :
    Hilt_MenuActivity<ActivityDummyBinding, MenuNavigation>() {

    /**
     * Evaluated once, on first access. A missing entry or an entry of the wrong type is logged
     * together with the manager's current payload and callback maps, and the result is null, so
     * later reads do not retry.
     */
    private val menuData: MenuModule.Data? by lazy {
        try {
            // Payloads are stored under the lowercased class name of the receiving activity
            val className = activity.javaClass.name
            val payload: Any = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // An entry that exists but has another type raises InvalidPayloadException, which the
            // catch below handles the same way as a missing entry.
            if (payload !is MenuModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val activityPayload = payload as ActivityPayload
            // Consumable payloads are removed from the manager right after they are read, so the
            // entry serves only this one read.
            if (activityPayload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager", "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    /**
     * Empty when menuData is null or carries no category.
     */
    val categoryId: String by lazy {
        menuData?.categoryId ?: ""
    }


    override fun bindLayout(): ActivityDummyBinding {
        return ActivityDummyBinding.inflate(layoutInflater)
    }

    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport
    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout
    override fun getFragmentId(): Int = R.id.fragment_container
    override fun getNavigationGraphId(): Int = R.navigation.activity_menu_navigation

    override fun getRouter(navController: NavController): MenuNavigation {
        return MenuNavigation(this, navController)
    }
    /**
     * Returns the same container as getFragmentId.
     */
    override fun getFragmentContainerId(): Int = R.id.fragment_container
}
