/*
 * Turns the user's email status and account state into full-screen blocking prompts on the home
 * dashboard. initObserver collects DashboardViewModel.userData on a main-thread scope that is
 * cancelled when the host HomeActivity is destroyed. For each emission it refreshes any email
 * blocking already shown, and opens a new one when the status calls for it. Two flags stop the
 * same prompt from stacking: viewModel.isShowBlocking for the email prompt and
 * isShowBlockingBalance for the locked-account prompt. Button callbacks navigate to email change,
 * PIN reset or KYC, or fetch the balance again.
 */
package module.feature.home.presentation.dashboard

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.blocking.BlockingManager
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.home.presentation.R
import module.feature.home.presentation.analytic.HomeAnalytics
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.home.HomeActivity
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.home.presentation.util.extension.getActivity
import module.feature.user.domain.model.EmailStatus
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.utilities.concurrency.CoroutineExecutors
import timber.log.Timber

/**
 * Needs a context that resolves to a HomeActivity, because the activity property casts it when the
 * object is built.
 */
class DashboardBlockingDelegation(
    private val context: Context,
    private val homeExternalRouter: HomeExternalRouter,
    private val homeAnalytics: HomeAnalytics,
    private val viewModel: DashboardViewModel,
    private val viewModelBalance: DashboardBalanceViewModel,
) {

    /**
     * True while the locked-account prompt is open, so repeated lockedAccount calls do nothing;
     * every way of leaving that prompt sets it back to false.
     */
    var isShowBlockingBalance = false
    /**
     * The email blocking that was last shown, kept so that later userData emissions can update its
     * text in place; it stays null until showBlockingEmailVerification runs.
     */
    private var blocking: Blocking? = null
    /**
     * Resolved eagerly, so building this delegation throws a ClassCastException if the context's
     * activity is not a HomeActivity.
     */
    private val activity: HomeActivity = context.getActivity() as HomeActivity
    private val blockingHelper by lazy {
        BlockingManager(activity)
    }

    /**
     * Created only on first access, which is the launchIn call in initObserver. At that moment it
     * registers a lifecycle observer that cancels the scope on ON_DESTROY, which stops the
     * userData collection along with the activity.
     */
    private val scope by lazy {
        CoroutineScope(CoroutineExecutors.main()).also { createdScope ->
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) createdScope.cancel()
            })
        }
    }

    /**
     * Should be called once; each call starts another collector on the same scope. onReloadData is
     * passed down to the email-change success callbacks.
     */
    fun initObserver(
        onReloadData: () -> Unit
    ) {
        viewModel.userData.onEach { user ->
            Timber.tag("dashboard_fragment").d("dashboard awareness commit")
            val emailStatus = user.email.emailStatus
            // A hard block hides the close button and sets hard blocking on the prompt; the two
            // soft statuses leave it closable.
            val isEmailHardBlock = emailStatus == EmailStatus.HardBlock || emailStatus == EmailStatus.InvalidEmailHardBlock
            // Written to the shared view model so showBlockingEmailVerification and its button
            // callbacks read the same value for this emission.
            viewModel.isInvalidEmailVerification = emailStatus == EmailStatus.InvalidEmailHardBlock || emailStatus == EmailStatus.InvalidEmailSoftBlock

            // Only refreshes a prompt that has been shown before. Unverified is skipped, so its
            // text is left as it was. The copy uses the same text and label choices as
            // showBlockingEmailVerification, so a status change (soft to hard, for example)
            // updates the open screen.
            if (blocking != null && emailStatus != EmailStatus.Unverified) {
                blockingHelper.updateBlockingData(
                    blocking = blocking!!.copy(
                        description = if (viewModel.isInvalidEmailVerification) {
                            context.getString(R.string.la_email_blocking_verification_invalid_desc)
                        } else context.getString(R.string.la_email_blocking_verification_desc, user.email.address),
                        title = if (viewModel.isInvalidEmailVerification) {
                            context.getString(R.string.la_email_blocking_verification_invalid_title)
                        } else {
                            context.getString(R.string.la_email_blocking_verification_label)
                        },
                        illustration = R.drawable.unverify_email,
                        primaryActionLabel = if (viewModel.isInvalidEmailVerification) {
                            context.getString(R.string.la_email_blocking_verification_invalid_action)
                        } else {
                            context.getString(R.string.la_email_blocking_verification_primary_action)
                        },
                        secondaryActionLabel = if (viewModel.isInvalidEmailVerification) {
                            null
                        } else {
                            context.getString(R.string.la_email_change_label)
                        },
                        showBlockingClose = !isEmailHardBlock,
                        setHardBlocking = isEmailHardBlock,
                    ),
                    tagBlocking = "email_verification"
                )
            }

            // Opens a new prompt only for the four blocking statuses, and only while
            // viewModel.isShowBlocking is false. This stops every emission from stacking another
            // screen.
            if ((emailStatus is EmailStatus.SoftBlock ||
                    emailStatus is EmailStatus.HardBlock ||
                        emailStatus is EmailStatus.InvalidEmailHardBlock ||
                        emailStatus is EmailStatus.InvalidEmailSoftBlock) && !viewModel.isShowBlocking
            ) {
                showBlockingEmailVerification(
                    block = isEmailHardBlock,
                    email = user.email.address,
                    onReloadData = onReloadData
                )
            }
        }
        .launchIn(scope)
    }

    /**
     * Logs a screen event, builds the Blocking, stores it in blocking, shows it, and then marks
     * viewModel.isShowBlocking.
     */
    private fun showBlockingEmailVerification(
        block: Boolean,
        email: String,
        onReloadData: () -> Unit
    ) {
        val indicator = viewModel.isInvalidEmailVerification

        // The tracker name depends on both flags. For example, an invalid email (indicator true)
        // with block false logs Email/Verification_Email_Blocking_Soft_Invalid.
        if (indicator && block) {
            homeAnalytics.setScreenTracker("Email/Verification_Email_Blocking_Hard_Invalid", "DashboardFragment")
        } else if (indicator && !block) {
            homeAnalytics.setScreenTracker("Email/Verification_Email_Blocking_Soft_Invalid", "DashboardFragment")
        } else if (!indicator && block) {
            homeAnalytics.setScreenTracker("Email/Verification_Email_Blocking_Hard", "DashboardFragment")
        } else {
            homeAnalytics.setScreenTracker("Email/Verification_Email_Blocking_Soft", "DashboardFragment")
        }

        // This local shadows the blockingHelper property, so the show call below reaches the
        // manager through this.blockingHelper.
        val blockingHelper = Blocking(
            description = if (indicator) {
                context.getString(R.string.la_email_blocking_verification_invalid_desc)
            } else context.getString(R.string.la_email_blocking_verification_desc, email),
            title = if (indicator) {
                context.getString(R.string.la_email_blocking_verification_invalid_title)
            } else {
                context.getString(R.string.la_email_blocking_verification_label)
            },
            illustration = R.drawable.unverify_email,
            primaryActionLabel = if (indicator) {
                context.getString(R.string.la_email_blocking_verification_invalid_action)
            } else {
                context.getString(R.string.la_email_blocking_verification_primary_action)
            },
            secondaryActionLabel = if (indicator) {
                null
            } else {
                context.getString(R.string.la_email_change_label)
            },
            showBlockingClose = !block,
            setHardBlocking = block,
        )
        // Stored so the update branch in initObserver can copy it on later emissions.
        blocking = blockingHelper
        this.blockingHelper.show(
            blocking = blockingHelper,
            tagBlocking = "email_verification",
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        viewModel.setStateIdle()
                        // The flag is read when the button is pressed, not when the prompt was
                        // built. An invalid email sends the user to change it; otherwise the
                        // verification email is sent again.
                        if (viewModel.isInvalidEmailVerification) {
                            homeAnalytics.onEmailChange("invalid")
                            homeExternalRouter.navigateToEmail(
                                EmailModule.EmailEvent.ChangeEmailVerification(viewModel.isInvalidEmailVerification)
                            ) {
                                object : ModuleNavigation.ActivityCallback {
                                    override fun onSuccess() {
                                        onReloadData()
                                        // Clearing the flag after a successful change lets the
                                        // next userData emission show the prompt again if the
                                        // status still blocks.
                                        viewModel.isShowBlocking = false
                                    }
                                }
                            }
                        } else {
                            viewModel.resendEmail()
                        }
                    }

                    /**
                     * The secondary label is null for an invalid email, so this path is offered
                     * only for the plain verification prompt.
                     */
                    override fun secondaryActionBlockingButton() {
                        homeAnalytics.onEmailChange("email_block")
                        homeExternalRouter.navigateToEmail(
                            EmailModule.EmailEvent.ChangeEmailVerification(viewModel.isInvalidEmailVerification)
                        ) {
                            object : ModuleNavigation.ActivityCallback {
                                override fun onSuccess() {
                                    onReloadData()
                                    viewModel.isShowBlocking = false
                                }
                            }
                        }
                    }
                }
            })
        // Set after show, so emissions that arrive while the prompt is open skip the show branch
        // in initObserver.
        viewModel.isShowBlocking = true
    }

    /**
     * Shows the blocked-account screen through the activity rather than through blockingHelper.
     * The isShowBlockingBalance guard makes a second call a no-op while the screen is open.
     */
    fun lockedAccount() {
        if (isShowBlockingBalance) { return }
        isShowBlockingBalance = true
        activity.showBlocking(
            blocking = GeneralBlockingConstant.BLOCKED_ACCOUNT,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        super.primaryActionBlockingButton()
                        // Cleared before navigating to PIN reset so the prompt can be raised again
                        // when the user returns.
                        isShowBlockingBalance = false
                        activity.navigateTo(
                            featureModule = viewModel.resetPinModule,
                            payload = ResetPinModule.Payload.Origin(
                                eventOrigin = ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT,
                            )
                        )
                    }

                    override fun closeActionBlockingButton() {
                        isShowBlockingBalance = false
                        // Closing or backing out of the prompt clears the guard and refreshes the
                        // balance. The balance fetch may then lead to lockedAccount being called
                        // again.
                        viewModelBalance.fetchBalance()
                        super.closeActionBlockingButton()
                    }

                    override fun onBlockingBackPressed() {
                        isShowBlockingBalance = false
                        viewModelBalance.fetchBalance()
                        super.onBlockingBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Unlike lockedAccount, this has no guard flag, so each call shows the upgrade prompt again.
     * The primary action opens KYC with the home-awareness origin.
     */
    fun blockUpgrade() {
        blockingHelper.show(
            blocking = GeneralBlockingConstant.UPGRADE_ACCOUNT,
            activity = context.getActivity() as HomeActivity,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        super.primaryActionBlockingButton()
                        homeExternalRouter.navigateToKYC(KYCModule.EKYCEventOrigin.HOME_AWARENESS)
                    }
                }
            }
        )
    }
}
