/*
 * Hosts the security question navigation flow, supplying the layout, toolbars, nav host,
 * navigation graph and router to its base activity. It lazily reads the module payload and
 * callback stored for it in the activity data manager, each once on first access. It also
 * implements the PIN screen callbacks. A forgotten PIN or a confirmed blocked account goes to
 * reset PIN through the external router, and a successful update goes to the success page.
 */
package module.feature.securityquestion.presentation

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.securityquestion.R
import module.feature.securityquestion.databinding.ActivitySecurityQuestionBinding
import module.feature.securityquestion.presentation.pin.SecurityQuestionPinCallback
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class SecurityQuestionActivity :
    Hilt_SecurityQuestionActivity<ActivitySecurityQuestionBinding, SecurityQuestionRouter>(),
    SecurityQuestionPinCallback {
    override fun bindLayout(): ActivitySecurityQuestionBinding {
        return ActivitySecurityQuestionBinding.inflate(layoutInflater)
    }

    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout
    override fun getFragmentContainerId() = R.id.nav_host_fragment
    override fun getNavigationGraphId() = R.navigation.navigation_security_question

    /**
     * Builds the router that handles navigation between screens inside this flow from the given
     * nav controller.
     */
    override fun getRouter(navController: NavController): SecurityQuestionRouter {
        return SecurityQuestionRouter(this, navController)
    }

    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport

    // Payload stored for this activity under its lowercased class name
    val payload: SecurityQuestionModule.Data? by lazy {
        // Evaluated once per instance. A missing entry or one of another type throws, and the
        // catch logs both maps with the message and yields null, so every reader must handle a
        // null payload.
        try {
            val dataManager = activityDataManager
            val className = activity.javaClass.name
            val data = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is SecurityQuestionModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // For payloads marked consumable, the entry is removed after it has been read.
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
            null
        }
    }

    // Callback stored for this activity under its lowercased class name; taken out of the map once read
    val callback: SecurityQuestionModule.SecurityQuestionCallback? by lazy {
        // The entry is removed before its type is checked, so even a wrong-typed entry is gone
        // after this runs. As with payload, any failure is logged and yields null.
        try {
            val dataManager = activityDataManager
            val className = activity.javaClass.name
            val data = dataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is SecurityQuestionModule.SecurityQuestionCallback) {
                throw ActivityDataManager.InvalidCallbackException()
            }
            if (data is ConsumableActivityPayload) {
                dataManager.removePayload(className)
            }
            data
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
     * Injected by Hilt; it is built from this activity's context, which it casts to
     * BaseCustomerNavigationActivity.
     */
    @Inject
    lateinit var externalRouter: SecurityQuestionExternalRouter

    override fun onForgotPin() {
        externalRouter.navigateToResetPin()
    }

    override fun onSuccessUpdate() {
        // Router is nullable; when it is null the success navigation is skipped without any error.
        router?.navigateToSuccessPage()
    }

    /**
     * Shows the blocked-account screen, whose primary button leads to reset PIN, the same path as
     * onForgotPin.
     */
    override fun onAccountBlocked() {
        showBlocking(
            blocking = GeneralBlockingConstant.BLOCKED_ACCOUNT,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        externalRouter.navigateToResetPin()
                    }
                }
            }
        )
    }
}
