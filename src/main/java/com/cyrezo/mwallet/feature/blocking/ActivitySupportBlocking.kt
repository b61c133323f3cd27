/*
 * Shows a full-screen blocking or notice screen whose text, illustration, visible buttons and
 * button actions all depend on a numeric blocking code passed in the launching intent. The
 * companion starters build that intent, and onCreate reads the action argument to either fill the
 * views from the code or place a transaction-success fragment built from a confirmation model.
 * Each button handler, back press and confirmation-dialog callback branches on the same code to
 * open another screen, set a result, log out through the presenter or close. onNewIntent restarts
 * the screen only when a different code arrives, and onResume records a screen name chosen from
 * the code.
 */
package com.cyrezo.mwallet.feature.blocking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.wallet.core.util.extension.CurrencyFormatter
import com.cyrezo.mwallet.repository.RepositorySettings
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.controller.trackingKey
import com.cyrezo.mwallet.util.common.DeviceIdProvider
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.kyc.ActivitySupportKYC
import com.cyrezo.mwallet.feature.map.ActivitySupportMap
import com.cyrezo.mwallet.feature.neoboarding.ActivityBoarding
import com.cyrezo.mwallet.feature.pin.newpin.ActivityNewPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.register.ActivitySupportRegister
import com.cyrezo.mwallet.feature.security_question.ActivitySetupSecurityQuestion
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.splash.ActivitySupportSplash
import com.cyrezo.mwallet.feature.transaction.notification.FragmentTransactionSuccess
import com.cyrezo.mwallet.feature.wallet.ActivityManagementFunds
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.activity_support_blocking.*
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject

open class ActivitySupportBlocking : BaseActivity(), BlockingView, DialogConfirmation.ConfirmationListener
{
    override val screenName: String = "Activity Support Blocking"

    // The presenter is given this activity under the "view common" key, and it is stopped in
    // onDestroy.
    open val presenter: ContractBlocking.Action by inject { mapOf("view common" to this) }

    // Nullable: a notification launch carries no code, so view code falls back to 0L wherever a
    // non-null value is needed.
    protected val blockingCode  by argument<Long>("argument_blocking_code")

    private val confirm by argument<ModelTransaction.Confirm>("argument_inquiry")

    /**
     *  One activity with multiple UI trigger action
     *
     *  1. action_blocking
     *
     *  2. action_notification
     *
     */
    private val action by argument<String>("argument_action")

    protected val message by argument<String>("argument_message")

    // Supplies the store link for the update and -4 dialog actions, and its profile is cleared to
    // an empty string for codes -86 and -87.
    private val repositorySettings: RepositorySettings by inject()

    // Runs from onCreate after setupView, so the views it touches already exist. A missing action
    // does nothing.
    private fun handleActionArgument()
    {
        when (action ?: return)
        {
            "action_blocking" ->
            {
                updateViews()
            }

            "action_notification" ->
            {
                // A notification launch started with a null confirmation leaves the container
                // empty.
                confirm?.let {

                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(view_support_blocking_notification_container.id, FragmentTransactionSuccess.createWith(null, it))
                    transaction.commit()
                }
            }
        }
    }

    private fun trackScreenByCode()
    {
        // Codes without a listed title produce an empty title, and that is still passed to
        // trackScreen below. -86 and -87 first log a register or unregister event, then use the
        // empty title.
        val title = when (blockingCode)
        {
            -23L -> "Blocking Force Update"
            -24L -> "Blocking Maintenance"
            -3L -> "Blocking No Internet"
            -25L -> "Blocking Root Device"

            -30L -> "NFC Introduction"
            -51L -> "NFC Success"

            -32L -> "EKYC/Status Basic"
            -33L -> "EKYC/Status Pending"
            -34L -> "EKYC/Status Failed"
            -57L -> "EKYC/Status Failed 3x"
            -35L -> "EKYC/Status Full Service"

            -50L, -46L -> "Account New"

            -79L -> "Security Question Set"

            -86L ->
            {
                screenTracker.trackEvent("Success Register Syariah", Pair("syariah", "1"),
                        Pair(trackingKey("transaction type"), "Register Syariah"))
                ""
            }

            -87L ->
            {
                screenTracker.trackEvent("Success Unregister Syariah", Pair("syariah", "0"),
                        Pair(trackingKey("transaction type"), "Unregister Syariah"))
                ""
            }

            else -> ""

        }

        screenTracker.trackScreen(this, title)
    }

    override fun onRetrySelected()
    {
        finishAffinity()
    }

    override fun onBackActionSelected()
    {
        onBackPressed()
    }

    // Only dialog code -4 is handled here. Declining closes every activity in the task, while
    // onPositive opens the store link instead.
    override fun onNegative(code: Long?)
    {
        if (code == -4L)
        {
            finishAffinity()
        }
    }

    override fun onDismiss(code: Long?, origin: String?)
    {
    }

    override fun onPositive(code: Long?)
    {
        if (code == -4L)
        {
            DeviceIdProvider.openLink(this, repositorySettings.storeLink)
        }
    }

    // The task is cleared first, then the package's own launch intent is started with CLEAR_TOP so
    // the app restarts from its entry activity.
    override fun restartApp()
    {
        finishAffinity()
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.let { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        startActivity(intent)
    }

    override val layoutId: Int?
        get() = R.layout.activity_support_blocking

    // Replaces this screen with a new blocking screen for -26. That screen hides the close button,
    // and its back press goes to PIN validation.
    override fun closeAndGoToSplash()
    {
        startBlocking(this, -26L)
        finish()
    }

    override fun showMessage(code: Int, message: String?)
    {
        showMessage(message)
    }

    // Every text and button label comes from CurrencyFormatter keyed by the code, with 0L used
    // when the code is null. The illustration call is the only one that receives the nullable code
    // directly.
    protected open fun updateViews()
    {

        view_support_blocking_desc_textview?.let {
            it.text = CurrencyFormatter.getBlockingMessage(baseContext, blockingCode ?: 0L, message)
        }

        view_support_blocking_action_main_button?.let {
            it.text = CurrencyFormatter.getMainActionTitle(this, blockingCode ?: 0L)
        }

        view_support_blocking_action_secondary_button?.let {
            it.text = CurrencyFormatter.getSecondaryActionTitle(this, blockingCode ?: 0L)
        }
        view_support_blocking_title_title?.let {
            it.text = CurrencyFormatter.getTitleFromBlockingDescriptionCode(this, blockingCode ?: 0L)
        }

        view_support_blocking_illustration_imageview?.let {
            it.setImageResource(CurrencyFormatter.getIllustrationByBlockingCode(blockingCode))
        }



        // These three codes hide the close button. onBackPressed gives each of them its own exit
        // path instead.
        when(blockingCode)
        {
            -84L ->
            {
                view_support_blocking_action_close_imagebutton.visibility = View.GONE
            }

            -75L ->
            {
                view_support_blocking_action_close_imagebutton.visibility = View.GONE
            }

            -26L ->
            {
                view_support_blocking_action_close_imagebutton.visibility = View.GONE
            }
        }

        // A button whose formatter title is blank is hidden. For example, a code with no secondary
        // title shows only the main button.
        view_support_blocking_action_secondary_button?.let {
            it.visibility = if (CurrencyFormatter.getSecondaryActionTitle(this, blockingCode ?: 0L).isBlank()) View.GONE else View.VISIBLE
        }

        view_support_blocking_action_main_button?.let {
            it.visibility = if (CurrencyFormatter.getMainActionTitle(this, blockingCode ?: 0L).isBlank()) View.GONE else View.VISIBLE
        }

    }

    // Each branch runs before super.onBackPressed(). For example, -84 closes the task, opens PIN
    // validation, and then still finishes this activity through the default back handling. The -13
    // and -88 codes log out first in the same way.
    override fun onBackPressed()
    {
        when(blockingCode)
        {
            -84L, -26L ->
            {
                finishAffinity()
                ActivityBoarding.startPinValidate(this)
            }

            -75L ->
            {
                finishAffinity()
            }

            -86L, -87L ->
            {
                repositorySettings.saveProfile("")
                ActivitySupportSplash.launch(this)
            }

            -13L, -88L ->
            {
                presenter.logout()
            }
        }
        super.onBackPressed()
    }

    // Branches that launch splash, home or logout do not finish this activity themselves. Only
    // -82, -49 and unlisted codes close it.
    @OnClick(value = [R.id.view_support_blocking_action_close_imagebutton])
    protected open fun onBlockingCloseSelected()
    {
        when(blockingCode)
        {
            /**
             *  Go To Home
             */
            -55L ->
            {
                ActivityHome.startWithAction(this, "Activity Support Blocking")
            }

            -56L, -62L ->
            {
                ActivitySupportSplash.launch(this)
            }

            -82L ->
            {
               finish()
            }

            -86L, -87L ->
            {
                repositorySettings.saveProfile("")
                ActivitySupportSplash.launch(this)
            }

            /**
             *  Close App
             */
            -49L ->
            {
                finishAffinity()
            }

            -13L, -88L ->
            {
                presenter.logout()
            }

            else -> finish()
        }
    }

    // setupView must come before handleActionArgument, because the action handler writes to the
    // layout's views.
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setupView()
        handleActionArgument()
    }

    override fun onDestroy()
    {
        presenter.stop()
        super.onDestroy()
    }

    // Branches ending in return keep this screen open (or leave closing to the new flow). All
    // other branches, including the empty -82 and -27 branches, fall through to finish(). For
    // example, -21 sets RESULT_OK and then finishes.
    @OnClick(value = [R.id.view_support_blocking_action_main_button])
    protected open fun onMainActionSelected()
    {
        when (blockingCode)
        {
            /**
             *  Force Update
             */
            -23L ->
            {
                DeviceIdProvider.openLink(this, repositorySettings.storeLink)
                return
            }

            -21L ->
            {
                setResult(RESULT_OK)
            }

            -57L ->
            {
                ActivitySupportMap.start(this, "action_grapari_map", "action_blocking")
            }

            -26L ->
            {
                // -26 opens PIN reset with no code, while -75 and -84 below pass the current code
                // on to it.
                ActivityResetPin.LAUNCHER.start(this)
            }

            -75L, -84L ->
            {
                ActivityResetPin.LAUNCHER.start(this, blockingCode)
            }

            -82L ->
            {
            }

            -13L, -88L ->
            {
                presenter.logout()
                return
            }

            -49L ->
            {
                // Asks for a new PIN first; home opens on success, the screen closes otherwise
                startForResult(Intent(this, ActivityNewPin::class.java), 1400,
                        { ActivityHome.startWithAction(this, "Activity Boarding") },
                        { finish() })
                return
            }

            -3L ->
            {
                ActivitySupportSplash.launch(this)
                return
            }

            -41L ->
            {
                ActivitySupportSettings.start(this, "action_email_change")
            }

            -46L ->
            {
                ActivitySupportSettings.start(this, "action_tap_register")
                return
            }

            /**
             *  Go To Home
             */
            -54L, -55L ->
            {
                ActivityHome.startWithAction(this, "Activity Support Blocking")
                return
            }

            -34L ->
            {
                ActivitySupportKYC.startKtpPhotoActivity(this)
            }

            -58L ->
            {
                ActivitySupportKYC.startFacePhotoActivity(this)
            }

            -59L ->
            {
                ActivitySupportKYC.startFormActivity(this)
            }

            -32L ->
            {
                ActivitySupportKYC.startKtpPhotoActivity(this)
            }

            -56L, -62L ->
            {
                ActivitySupportSplash.launch(this)
                return
            }

            /**
             *  Open Date Setting
             */
            -63L ->
            {
               startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                return
            }

            -68L, -70L ->
            {
                ActivityManagementFunds.LAUNCHER.launchRegistration(this)
            }

            -71L, -72L, -73L, -79L ->
            {
                // These codes report a cancelled result to the caller before finish() below.
                setResult(RESULT_CANCELED)
            }

            /**
             *  Edit Security Question
             */
            -80L ->
            {
                ActivitySetupSecurityQuestion.start(this, "action_security_question_edit")
                return
            }

            -27L ->
            {
            }

            -85L, -84L, -52L ->
            {
                // -84 is already matched by the earlier -75/-84 branch, so this branch is reached
                // only for -85 and -52.
                setResult(RESULT_OK)
            }

            -86L, -87L ->
            {
                repositorySettings.saveProfile("")
                ActivitySupportSplash.launch(this)
                return
            }
        }
        finish()
    }

    // The incoming code is compared with the current one. The same code keeps this screen, and a
    // different code starts a new instance from the new intent and closes this one. Two
    // notification intents both lack a code, so null equals null and the newer intent is dropped.
    override fun onNewIntent(intent: Intent?)
    {
        super.onNewIntent(intent)

        val code = intent?.extras?.get("argument_blocking_code")

        if (code == blockingCode)
        {
            return
        }

        startActivity(intent)
        finish()
    }

    // Tracking runs on every resume, not only at creation, so returning to the screen records it
    // again.
    override fun onResume()
    {
        super.onResume()
        trackScreenByCode()
    }

    // -50 stacks a -21 screen on top without finishing this one. -21 and -85 ask the presenter to
    // resend and stay open, and any unlisted code simply closes.
    @OnClick(value = [R.id.view_support_blocking_action_secondary_button])
    protected open fun onSecondaryActionSelected()
    {
        when (blockingCode)
        {
            -50L ->
            {
                startBlocking(this, -21L)
            }

            -39L ->
            {
                finishAffinity()
                ActivityHome.startWithAction(this, "Activity Support Blocking")
            }

            -79L ->
            {
                ActivitySetupSecurityQuestion.start(this, "action_security_question_edit")
            }

            -80L ->
            {
                setResult(RESULT_CANCELED)
                finish()
            }

            -21L, -85L ->
            {
                presenter.resend()
            }

            else ->
            {
                finish()

            }
        }
    }

    override fun openRegisterScreen()
    {
        ActivitySupportRegister.start(this)
    }

    companion object
    {
        // A null context is ignored. NEW_TASK lets non-activity contexts start the screen, and the
        // action is fixed to "action_blocking" so onCreate fills the views from the code.
        fun startBlocking(context: Context?, blockingCode: Long, message: String? = "")
        {
            if (context != null)
            {
                val intent = context.intentFor<ActivitySupportBlocking>("argument_action" to "action_blocking",
                        "argument_blocking_code" to blockingCode, "argument_message" to message)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        // Sends no blocking code, so tracking gets an empty title and onNewIntent compares against
        // null.
        fun startNotificationIntent(context: Context, confirm: ModelTransaction.Confirm?)
        {
            val intent = context.intentFor<ActivitySupportBlocking>("argument_action" to "action_notification",
                    "argument_inquiry" to confirm)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }
}
