/*
 * Hosts the new PIN setup flow. It reads its launch payload from the shared ActivityDataManager
 * and copies the refId, origin and pin method into NewPinViewModel. It also builds a NewPinRouter
 * over the navigation_new_pin graph. When a PIN is created, the observer requests a logout, and
 * the logged-out event sends the user to login through NewPinExternalRouter. The back-press
 * sheet's secondary action also requests logout, so it ends on that same login path.
 */
package module.feature.pin.presentation.newpin

import android.app.Activity
import androidx.activity.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.NewPinModule
import module.feature.confirmation.ui.ValidateSheet
import module.feature.loading.BlockLoading
import module.feature.pin.R
import module.feature.pin.databinding.ActivityNewPinBinding
import module.feature.pin.presentation.model.NewPinEvent
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

/**
 * A [CustomerActivity] for Setup New PIN screen
 *
 *
 * It contains all screens for Setup New PIN pages:
 * [createNewPinFragment], [confirmNewPinFragment]
 *
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class NewPinActivity : Hilt_NewPinActivity<ActivityNewPinBinding, NewPinRouter>() {
    @Inject
    lateinit var externalRouter: NewPinExternalRouter

    private val viewModel: NewPinViewModel by viewModels()

    // reads the payload stored for this activity; consumable payloads are removed after reading
    private val payload: NewPinModule.Data? by lazy {
        // Because the delegate is lazy, the lookup, the type check and the removal run only on
        // first access, and later reads reuse the cached result.
        try {
            val currentActivity: Activity = activity
            val className = currentActivity.javaClass.name
            // Payloads are keyed by the activity's fully qualified class name in lowercase, so the
            // stored key must match that form exactly.
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
            if (data == null) {
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
            if (data !is NewPinModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            if (data is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.toLowerCase())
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

    override val loadingDialog by lazy { BlockLoading(this, getString(R.string.la_general_loader_label), false) }

    override fun bindLayout(): ActivityNewPinBinding {
        return ActivityNewPinBinding.inflate(layoutInflater)
    }

    override val appBarLayout: WidgetAppToolbar get() {
        return viewBinding.areaAppBarLayout
    }

    override fun getFragmentContainerId(): Int {
        return R.id.nav_host_fragment
    }

    override fun getNavigationGraphId(): Int {
        return R.navigation.navigation_new_pin
    }

    override fun getRouter(navController: NavController): NewPinRouter {
        return NewPinRouter(this, navController)
    }

    override val supportActionToolbar: WidgetCenterToolbar get() {
        return viewBinding.toolbarSupport
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but the lazy payload makes the same refId get reassigned each
        // time.
        payload?.let {
            viewModel.refId = payload!!.refId
        }
    }

    override fun initializeView(binding: ActivityNewPinBinding) {
        super.initializeView(binding)
        initObserver()

        // With a null payload, origin keeps whatever value the view model already holds.
        payload?.let { viewModel.origin = it.eventOrigin.toString() }
        // set Pin Method
        when (payload?.pinMethod) {
            NewPinModule.NewPinModulePinMethod.SECURITY_QUESTION -> viewModel.pinMethod = "security_question"
            NewPinModule.NewPinModulePinMethod.MAGIC_LINK -> viewModel.pinMethod = "magic_link"
            NewPinModule.NewPinModulePinMethod.CALL_CENTER -> viewModel.pinMethod = "call_center"
            NewPinModule.NewPinModulePinMethod.EMAIL -> viewModel.pinMethod = "email"
            else -> viewModel.pinMethod = ""
        }
    }

    private fun initObserver(){
        observeOnce(viewModel.newPinEvent) {
            when (this) {
                is NewPinEvent.SuccessCreatePin -> {
                    // Success does not navigate directly; it asks for a logout, and the
                    // UserLoggedOut event then triggers the login navigation.
                    viewModel.requestLogout()
                }
                is NewPinEvent.UserLoggedOut -> {
                    externalRouter.navigateToLogin()
                }
                else -> {}
            }
        }
    }

    /**
     * Back never pops a page or finishes here; it only shows the confirmation sheet.
     */
    override fun onBackPressed() {
        showExitConfirmation()
    }

    private fun showExitConfirmation() {
        val sheet = ValidateSheet.build(
            this,
            getString(R.string.la_pin_bottomsheet_relogin_label),
            getString(R.string.la_pin_bottomsheet_relogin_desc),
            R.drawable.la_pin_bottomsheet_relogin_il_large_graphicon)

        sheet.setPrimaryAction(
            getString(R.string.la_pin_bottomsheet_relogin_action)
        ) {
            // do nothing on purpose
        }.setSecondaryAction(
            getString(R.string.la_pin_bottomsheet_relogin_createpinlater_action)
        ) {
            // "Create PIN later" ends the session, which reaches login through the same
            // UserLoggedOut observer branch.
            viewModel.requestLogout()
        }
    }
}
