/*
 * Hosts the avatar feature's navigation graph in an activity with its own toolbars, and hands out
 * the callback its caller left in the shared activity data manager. The callback is looked up
 * once, on first access, and removed from the manager's map, so it is consumed there. A missing or
 * wrongly typed entry is logged and yields null instead of crashing. The layout binding, fragment
 * container, graph id and router supply what the base navigation activity needs to run the
 * screens.
 */
package module.feature.avatar.presentation

import android.app.Activity

import androidx.navigation.NavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.AvatarModule
import module.feature.avatar.R
import module.feature.avatar.databinding.ActivityAvatarBinding
import module.feature.avatar.presentation.router.AvatarRouter
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

/**
 * Hilt generates Hilt_AvatarActivity on top of BaseCustomerNavigationActivity, and the binding and
 * router type arguments pass through to that base.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class AvatarActivity : Hilt_AvatarActivity<ActivityAvatarBinding, AvatarRouter>() {
    // Callback registered by the caller under this activity's lowercased class name
    val callback: AvatarModule.AvatarCallback? by lazy {
        var callback: AvatarModule.AvatarCallback? = null
        try {
            val activity: Activity = this.activity
            val className: String = activity.javaClass.name
            // Entries are keyed by the class name lowercased with Locale.ROOT; removing the entry
            // means a second lookup would miss, which the lazy caching avoids.
            val data = activityDataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // A value of another type is turned into an exception here so it takes the same
            // logging path as a missing entry.
            if (data !is AvatarModule.AvatarCallback) throw ActivityDataManager.InvalidCallbackException()
            callback = data
            // Payloads marked consumable are also dropped, keyed by the class name without
            // lowercasing.
            if (callback is ConsumableActivityPayload) activityDataManager.removePayload(className)
        } catch (e: Exception) {
            // Logs both manager maps and the message to show what was registered at the time of
            // the miss.
            logger.log(
                tag = "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            callback = null
        }
        callback
    }

    override fun bindLayout(): ActivityAvatarBinding =
        ActivityAvatarBinding.inflate(layoutInflater)

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_avatar

    /**
     * A new router is made for the NavController that the base class passes in.
     */
    override fun getRouter(navController: NavController): AvatarRouter =
        AvatarRouter(this, navController)

    /**
     * Reads viewBinding on each access, so it only works after the layout is bound.
     */
    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport
}
