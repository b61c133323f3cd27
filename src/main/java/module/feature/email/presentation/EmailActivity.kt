/*
 * Runs the email feature's flow inside one navigation graph. On every resume it reads the payload
 * stored for this activity in the activity data manager, turns it into a screen-level event and
 * hands that to the view model. An observer on the view model's event stream then turns each event
 * into one of several outcomes: a graph navigation, a bottom sheet, a PIN dialog, a blocking page,
 * or a route to another module. The last payload read is kept so that later events can branch on
 * how the flow was entered. The registered activity callback is read only when a reset completes.
 */
package module.feature.email.presentation

import androidx.activity.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.email.R
import module.feature.email.databinding.ActivityEmailBinding
import module.feature.email.presentation.analytics.EmailAnalytics
import module.feature.email.presentation.blocking.BlockingConstant
import module.feature.email.presentation.model.EmailEvent
import module.feature.email.presentation.pin.EmailPinFragment
import module.libraries.core.host.Host
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class EmailActivity : Hilt_EmailActivity<ActivityEmailBinding, EmailRouter>() {

    @Inject
    lateinit var emailAnalytics: EmailAnalytics

    @Inject
    lateinit var emailExternalRouter: EmailExternalRouter

    private val viewModel: EmailViewModel by viewModels()
    /**
     * Holds the payload from the latest onResume, or ChangeEmail after an expired-link retry. The
     * SuccessUpdateEmail branch reads it to choose between going home and opening the verification
     * screen.
     */
    private var emailPayload: EmailModule.EmailEvent? = null

    /**
     * On first access this removes the callback entry, keyed by the lowercased class name, from
     * mapCallback, and the lazy delegate caches it for later reads. A missing entry throws
     * NullPointerException, and a value of the wrong type throws InvalidCallbackException.
     */
    private val callback: ModuleNavigation.ActivityCallback by lazy {
        val name = EmailActivity::class.java.name
        val data = activityDataManager.mapCallback.remove(name.lowercase(Locale.ROOT))
            ?: throw NullPointerException("DATA IS UNAVAILABLE")
        if (data !is ModuleNavigation.ActivityCallback) {
            throw ActivityDataManager.InvalidCallbackException()
        }
        data
    }

    override fun bindLayout(): ActivityEmailBinding = ActivityEmailBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_email

    override fun getRouter(navController: NavController): EmailRouter = EmailRouter(this@EmailActivity, navController)

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport

    override fun initializeView(binding: ActivityEmailBinding) {
        super.initializeView(binding)
        // The observer is attached here, once per view setup. Events set later in onResume reach
        // it through viewModel.emailEvent.
        initObserver()
    }

    /**
     * Reads the email payload stored for this activity, removing it when it is consumable.
     * Failures are logged and yield null.
     */
    private fun readEmailPayload(): EmailModule.EmailEvent? {
        // A missing entry and a wrong type are both thrown inside the try, so both end in the
        // catch. That lets onResume treat any unreadable payload the same way, as null.
        return try {
            val className = activity.javaClass.name
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is EmailModule.EmailEvent) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // Only consumable payloads are removed. Any other EmailEvent stays in mapPayload and
            // is read again on the next resume.
            if (data is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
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

    override fun onResume() {
        // The lazy value is read on the very next line, so the payload is fetched on every resume.
        // If no entry is found, payload is null and the else branch yields ChangeEmail.
        val payload by lazy { readEmailPayload() }
        emailPayload = payload
        val event = when (payload) {
            is EmailModule.EmailEvent.EmailVerification -> {
                val emailVerificationEvent = payload as EmailModule.EmailEvent.EmailVerification
                // The attempt counter and its limit go into the view model before the
                // VerificationEmail event is emitted.
                viewModel.setPairCounter(
                    counter = emailVerificationEvent.counter,
                    maxCounter = emailVerificationEvent.maxCounter
                )

                EmailEvent.VerificationEmail(
                    emailVerificationEvent.isRedirectToResetPin
                )
            }

            is EmailModule.EmailEvent.ChangeEmailVerification -> {
                val emailVerificationEvent = payload as EmailModule.EmailEvent.ChangeEmailVerification
                EmailEvent.ChangeEmailFromVerification(
                    emailVerificationEvent.isInvalid
                )
            }

            is EmailModule.EmailEvent.SuccessVerificationEmail -> {
                val emailVerificationEvent = payload as EmailModule.EmailEvent.SuccessVerificationEmail
                // Decryption runs only for the reset-PIN path. A plain success verification
                // carries its payload without decrypting it.
                if (emailVerificationEvent.isRedirectToResetPin) {
                    viewModel.decryptPayload(emailVerificationEvent.payload)
                }
                EmailEvent.SuccessVerificationEmail(
                    emailVerificationEvent.isSuccess,
                    emailVerificationEvent.isRedirectToResetPin
                )
            }

            else -> EmailEvent.ChangeEmail
        }

        // The event is set before super.onResume runs.
        viewModel.setEmailEvent(event = event)
        super.onResume()
    }

    private fun initObserver() {
        observe(viewModel.emailEvent) {
            when (it) {
                is EmailEvent.AccountBlocked -> showAccountBlockedError()

                is EmailEvent.Failed -> showSnackBarError(it.message)

                is EmailEvent.InvalidEmail -> showChangeEmailConfirmation()

                EmailEvent.Pin -> {
                    openPin()
                }

                EmailEvent.ResetPin -> emailExternalRouter.navigateToResetPin()

                is EmailEvent.SuccessUpdateEmail -> {
                    // Any payload other than ChangeEmailVerification, or none, goes home and
                    // confirms. For ChangeEmailVerification, its isInvalid flag picks the analytics label.
                    if (emailPayload !is EmailModule.EmailEvent.ChangeEmailVerification) {
                        navController?.run {
                            getRouter(this).navigateToHome()
                        }
                        showSuccessConfirmation()
                    } else {
                        val isInvalid = (emailPayload as EmailModule.EmailEvent.ChangeEmailVerification).isInvalid
                        emailAnalytics.onSendEmailVerification(if (isInvalid) "invalid" else "email_block")
                        navController?.navigate(R.id.verificationEmailFragment)
                    }
                }

                is EmailEvent.VerificationEmail -> {
                    // The redirect flag is stored in the view model before the verification screen
                    // is opened, so the flag outlives this event.
                    viewModel.isRedirectToResetPin = it.isRedirectToResetPin
                    setGraphPageEmail(R.id.verificationEmailFragment)
                }

                is EmailEvent.ChangeEmailFromVerification -> {
                    // The user's email is requested before the change-email screen is shown.
                    viewModel.getUserEmail()
                    setGraphPageEmail(R.id.changeEmailFragment)
                }

                is EmailEvent.OnReset -> {
                    // Reading callback here takes it out of mapCallback. The activity then reports
                    // success and closes.
                    callback.onSuccess()
                    finish()
                }

                is EmailEvent.SuccessVerificationEmail -> {
                    viewModel.isRedirectToResetPin = it.isRedirectToResetPin
                    viewModel.isSuccessVerification = it.isSuccess
                    showBlockingSuccessVerificationEmail(it.isSuccess, it.isRedirectToResetPin)
                }

                else -> {}
            }
        }
    }

    private fun openPin() {
        Host(this).show(
            EmailPinFragment()
        )
    }

    private fun showSuccessConfirmation() {
        // The primary action's lambda is empty, so pressing it runs no code of its own.
        ConfirmSheet.build(
            context = this,
            title = getString(R.string.la_email_bottomsheet_sent_label),
            message = getString(R.string.la_email_bottomsheet_sent_desc),
            icon = R.drawable.la_email_bottomsheet_sent_il_medium_inline
        ).setPrimaryAction(getString(R.string.la_email_bottomsheet_sent_action)) { }
    }

    private fun showChangeEmailConfirmation() {
        ConfirmSheet.build(
            context = this,
            title = getString(R.string.la_email_bottomsheet_changeemail_label),
            message = getString(R.string.la_email_bottomsheet_changeemail_desc),
            icon = R.drawable.la_email_bottomsheet_changeemail_il_medium_inline
        ).setPrimaryAction(getString(R.string.la_email_bottomsheet_changeemail_action)) {
            // The try-again tap is tracked with the current verified flag, and then the user's
            // email is fetched again.
            emailAnalytics.onEmailTryAgain(viewModel.isEmailVerified)
            viewModel.getUserEmail()
        }
    }

    private fun showAccountBlockedError() {
        showBlocking(blocking = BlockingConstant.BLOCKED_ACCOUNT) {
            object: BlockingCallback {
                override fun primaryActionBlockingButton() {
                    emailExternalRouter.navigateToResetPin()
                }
            }
        }
    }

    private fun showBlockingSuccessVerificationEmail(isSuccess: Boolean, isRedirectToResetPin: Boolean) {
        // The screen tag depends only on isSuccess. The texts and illustration below depend on
        // both flags.
        val simplePageTag = if (isSuccess) "Email/Verification_Status_Success"
        else "Email/Verification_Status_Failed"
        emailAnalytics.setScreenTracker(simplePageTag, "EmailHomeFragment")
        // With isSuccess true and isRedirectToResetPin true, the create-PIN texts and illustration
        // are used. With isSuccess true and isRedirectToResetPin false, the verification-success
        // set is used. With isSuccess false, the expired-link set is used whatever the redirect
        // flag is.
        val title = if (isSuccess) {
            if (isRedirectToResetPin) getString(R.string.la_pin_blocking_continue_createpin_label)
            else getString(R.string.la_email_blocking_verification_success_title)
        } else getString(R.string.la_email_blocking_verification_link_expired_title)

        val message = if (isSuccess) {
            if (isRedirectToResetPin) getString(R.string.la_pin_blocking_continue_createpin_desc)
            else getString(R.string.la_email_blocking_verification_success_desc)
        } else getString(R.string.la_email_blocking_verification_link_expired_desc)

        var illustration = if (isSuccess) {
            if (isRedirectToResetPin) R.drawable.il_big_hero_create_new_pin
            else R.drawable.il_big_hero_security_question
        } else R.drawable.la_email_blockingpage_expiredlink_il_big_hero

        val primaryActionButton = if (isSuccess) {
            if (isRedirectToResetPin) getString(R.string.la_pin_blocking_continue_createpin_action)
            else getString(R.string.la_email_blocking_verification_success_action)
        } else getString(R.string.la_email_blocking_verification_link_expired_action)

        // The secondary button appears only for an expired link outside the reset-PIN path. For
        // example, isSuccess false with isRedirectToResetPin true gives no secondary button.
        val secondaryActionButton = if (!isSuccess && !isRedirectToResetPin) {
            getString(R.string.la_email_blocking_verification_link_expired_nude)
        } else null

        val modal = Blocking(
            message,
            title,
            illustration,
            primaryActionButton,
            secondaryActionButton,
            false,
            isRedirectToResetPin
        )

        // The primary button passes both flags on to primaryButtonAction. The secondary button
        // always leads back to the default page.
        showBlocking(modal) {
            object: BlockingCallback {
                override fun primaryActionBlockingButton() {
                    primaryButtonAction(isSuccess, isRedirectToResetPin)
                }

                override fun secondaryActionBlockingButton() = backToDefaultPage()
            }
        }
    }

    /**
     * A logged-in user is sent home, which also clears this task. Anyone else is routed to login.
     */
    internal fun backToDefaultPage() {
        if (viewModel.isLogin()) {
            redirectToHome()
        } else {
            emailExternalRouter.navigateToLogin()
        }
    }

    /**
     * Example: isSuccess false, isRedirectToResetPin false, logged in. The email is reloaded,
     * emailPayload becomes ChangeEmail and the email home screen opens, so a later
     * SuccessUpdateEmail goes home with a confirmation sheet. If the user is not logged in, every
     * activity in the task is finished instead.
     */
    internal fun primaryButtonAction(isSuccess: Boolean, isRedirectToResetPin: Boolean) {
        if (!isSuccess) {
            if (!isRedirectToResetPin) {
                if (viewModel.isLogin()) {
                    viewModel.getUserEmail()
                    emailPayload = EmailModule.EmailEvent.ChangeEmail
                    setGraphPageEmail(R.id.emailHomeFragment)
                } else finishAffinity()
            } else {
                // For an expired link on the reset-PIN path, the email is read from local storage
                // before the reset-PIN flow continues.
                viewModel.getUserEmailFromLocal()
                redirectToContinueResetPin()
            }
        } else {
            if (isRedirectToResetPin) {
                // For a success on the reset-PIN path, the verified email is marked locally before
                // the reset-PIN flow continues.
                viewModel.setVerifiedEmailFromLocal()
                redirectToContinueResetPin()
            } else backToDefaultPage()
        }
    }

    override fun onBackPressed() {
        val event = viewModel.emailEvent
        // While the latest event is SuccessVerificationEmail, the blocking result page is showing.
        // In that state back goes to the default page instead of popping the graph.
        if (event.value is EmailEvent.SuccessVerificationEmail) {
            backToDefaultPage()
        } else {
            super.onBackPressed()
        }
    }

    private fun redirectToContinueResetPin() {
        // The origin tells the reset-PIN module that it was entered after a successful email
        // verification.
        val origin = ResetPinModule.Payload.ResetPinModuleOrigin.SUCCESS_VERIFY_EMAIL
        emailExternalRouter.navigateToResetPin(origin)
    }

    private fun redirectToHome() {
        // Every activity in the task is finished before home is opened, so back cannot return into
        // this flow.
        finishAffinity()
        emailExternalRouter.navigateToHome()
    }

    private fun setGraphPageEmail(direction: Int) {
        // The direction is a destination id in navigation_email. Unlike the navController?.run
        // call above, this call does not check navController for null.
        navController.navigate(direction)
    }

}
