/*
 * Runs the reset-PIN flow. It reads the launch payload once from the activity data manager and
 * uses it to set viewModel.origin and pick the first step. It then reacts to reset-PIN events from
 * the view model: OTP opens the email OTP sheet, a successful reset requests a logout, and the
 * logged-out event hands off to the new-PIN screen. The stored origin later decides what back
 * presses and the OTP-limit blocking screen do.
 */
package module.feature.pin.presentation.resetpin

import androidx.activity.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Locale
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.loading.BlockLoading
import module.feature.pin.R
import module.feature.pin.databinding.ActivityResetPinBinding
import module.feature.pin.presentation.blocking.BlockingConstant
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.pin.presentation.resetpin.email.ResetPinEmailOTPFragment
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.host.Host
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class ResetPinActivity :
    Hilt_ResetPinActivity<ActivityResetPinBinding, ResetPinRouter>() {

    @Inject
    lateinit var externalRouter: ResetPinExternalRouter

    private val viewModel by viewModels<ResetPinViewModel>()

    // Payload stored for this activity in the data manager, keyed by its lower-cased class name
    private val dataIntent: ResetPinModule.Payload? by lazy {
        // A missing entry or a payload of the wrong type is caught here. The data manager's
        // payload and callback maps are logged, and the property becomes null.
        try {
            val className = activity.javaClass.name
            val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (payload !is ResetPinModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // Consumable payloads are removed after this first read so that they are not delivered
            // again. Because the property is lazy, this runs at most once per activity instance.
            if (payload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.ROOT))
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

    override fun bindLayout() = ActivityResetPinBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_reset_pin

    override fun getRouter(navController: NavController): ResetPinRouter {
        return ResetPinRouter(this, navController)
    }

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport

    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(this, getString(R.string.la_general_loader_label), false)
    }

    override fun initializeView(binding: ActivityResetPinBinding) {
        // The observer is registered before the payload branch, so it is already listening for the
        // OTP event that the email-verified branch posts.
        requireActivityPayload(dataIntent) {
            super.initializeView(binding)
            initObserver()
            when (dataIntent) {
                is ResetPinModule.Payload.VerifyMagiclink -> {
                    // The magic-link token is upper-cased with Locale.ROOT before the view model
                    // receives it, so the device's locale can't change its letters.
                    viewModel.setDataLoad((dataIntent as ResetPinModule.Payload.VerifyMagiclink).token
                        .uppercase(Locale.ROOT))
                    // The origin is stored as the enum's name here, but as eventOrigin.toString()
                    // in the Origin branch. handleBackPressByOrigin compares against both forms.
                    viewModel.origin = ResetPinModule.Payload.ResetPinModuleOrigin.DEEPLINK.name
                    router?.navigateToGenerateMagicLink()
                }

                is ResetPinModule.Payload.Origin -> {
                    viewModel.origin = (dataIntent as ResetPinModule.Payload.Origin).eventOrigin.toString()
                    // Only the SUCCESS_VERIFY_EMAIL origin skips straight to the OTP step. Other
                    // origins stay on the navigation graph's start destination.
                    if (viewModel.origin == ResetPinModule.Payload.ResetPinModuleOrigin.SUCCESS_VERIFY_EMAIL.toString()) {
                        navigateToResetPinInputOtp()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * If the user is logged in, this goes to home. Otherwise it goes to login.
     */
    fun backToDefaultPage() {
        if (viewModel.isLogin()) {
            externalRouter.navigateToHome()
        } else {
            externalRouter.navigateToLogin()
        }
    }

    private fun navigateToResetPinInputOtp() {
        // The locally stored email becomes the OTP target. The OTP event posted next is handled by
        // the observer, which opens the OTP sheet.
        viewModel.setEmailForOtp(viewModel.getEmailFromLocal())
        viewModel.setResetPinEvent(ResetPinEvent.OTP)
    }

    private fun initObserver() {
        observeOnce(viewModel.resetPinEvent) {
            when (val event = this) {
                is ResetPinEvent.Failed -> {
                    // The snackbar shows the event's message, and the same failed event is then
                    // passed back to the view model.
                    showError(event.message).also {
                        viewModel.setFieldResetPinEventError(event)
                    }
                }

                is ResetPinEvent.OTP -> {
                    Timber.tag(TAG).d("open otp page")
                    openOTP()
                }

                is ResetPinEvent.OTPLimit -> showOTPLimitError()
                is ResetPinEvent.SuccessResetPin -> {
                    // A successful reset does not navigate yet. It requests a logout, and
                    // navigation continues when the UserLoggedOut event arrives.
                    viewModel.requestLogout()
                }
                is ResetPinEvent.UserLoggedOut -> {
                    // If refId has no value, the event is ignored and no navigation happens.
                    viewModel.refId.value?.let {
                        externalRouter.navigateToNewPin(
                            it,
                            viewModel.origin,
                            viewModel.pinMethod
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    private fun showError(message: String) {
        Snackbar(
            this,
            AbstractSnackbar.Content(
                message,
                R.drawable.il_medium_graphicon_failed,
                AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    private fun openOTP() {
        Host(this).show(ResetPinEmailOTPFragment())
    }

    private fun showOTPLimitError() {
        // The OTP-limit block is hard only when the flow started from a successful email
        // verification.
        val blocking: Blocking = BlockingConstant.OTP_LIMIT.toBlocking(this).apply {
            setHardBlocking = isFromSuccessVerification()
        }
        showBlocking(blocking) {
            object : BlockingCallback {
                /**
                 * The back-press and secondary actions keep the default behaviour. The primary and
                 * close actions go through origin-based handling.
                 */
                override fun onBlockingBackPressed() {
                    super.onBlockingBackPressed()
                }

                override fun secondaryActionBlockingButton() {
                    super.secondaryActionBlockingButton()
                }

                override fun primaryActionBlockingButton() {
                    handleBackPressByOrigin {
                        super.primaryActionBlockingButton()
                    }
                }

                override fun closeActionBlockingButton() {
                    handleBackPressByOrigin {
                        super.closeActionBlockingButton()
                    }
                }
            }
        }
    }

    private fun isFromSuccessVerification() =
        viewModel.origin == ResetPinModule.Payload.ResetPinModuleOrigin.SUCCESS_VERIFY_EMAIL.toString()

    /**
     * Decides what leaving does, based on the origin. SUCCESS_VERIFY_EMAIL finishes this activity.
     * DEEPLINK or LOGIN go to home or login via backToDefaultPage. Any other value, including
     * null, runs defaultBlock. For example, a LOGIN origin with no logged-in user goes to login
     * and does not call super.onBackPressed.
     */
    fun handleBackPressByOrigin(defaultBlock: () -> Unit) {
        val origin = viewModel.origin
        when (origin) {
            ResetPinModule.Payload.ResetPinModuleOrigin.SUCCESS_VERIFY_EMAIL.toString() -> finish()
            ResetPinModule.Payload.ResetPinModuleOrigin.DEEPLINK.name,
            ResetPinModule.Payload.ResetPinModuleOrigin.LOGIN.name -> backToDefaultPage()
            else -> defaultBlock.invoke()
        }
    }

    /**
     * System back presses use the same origin rules, and super.onBackPressed runs only for an
     * unmatched origin.
     */
    override fun onBackPressed() {
        handleBackPressByOrigin {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "ResetPinActivity"
    }
}
