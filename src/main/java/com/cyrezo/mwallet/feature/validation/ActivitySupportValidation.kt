/*
 * Shows the support options screen and turns its three buttons into sign-in, registration or help
 * flows. Each button opens a dialog: a security PIN dialog, a confirmation dialog or the FAQ
 * dialog. Their results come back through the listener methods below and go either to the
 * presenter or straight to navigation. The presenter answers through the ValidationContract
 * overrides, which start other screens and usually finish this one. The PIN dialog is kept in a
 * field so that later presenter answers can still reach it.
 */
package com.cyrezo.mwallet.feature.validation

import android.content.Context
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.help.DialogFaqHelper
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.neoboarding.ActivityBoarding
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.register.ActivitySupportRegister
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.repository.RepositorySettings
import com.cyrezo.mwallet.util.common.DeviceIdProvider
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject

open class ActivitySupportValidation :
    BaseActivity(), ValidationContract, DialogConfirmation.ConfirmationListener,
    DialogSecurityPin.Listener {
    override val layoutId: Int? get() = R.layout.activity_support_validation

    override val screenName: String = "Activity Support Validation"

    /**
     * Null until the sign-in button is first tapped, and replaced on each tap, so setPinValue and
     * onCancelled only affect the most recently shown dialog.
     */
    private var securityPinDialog: DialogSecurityPin? = null
    private var faqDialog: DialogFaqHelper? = null

    /**
     * Koin's inject is lazy, so the presenter is built with this activity as its "view boarding"
     * parameter on first access, not at construction.
     */
    open val presenter by inject<ValidationPresenter> { mapOf("view boarding" to this) }
    private val repositorySettings by inject<RepositorySettings>()

    override fun showError(code: Int, message: String?) {
        showMessage(message)
    }

    /**
     * Does nothing if the PIN dialog has never been shown.
     */
    override fun setPinValue(value: Int?) {
        securityPinDialog?.showInvalidPin(value)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun openSettingsEmailVerify() {
        ActivitySupportSettings.start(this, "action_email_verify")
    }

    @OnClick(R.id.view_support_blocking_action_main_button)
    protected fun onActionSignInWithTcashAccount() {
        showLoginPinDialog()
    }

    @OnClick(R.id.view_support_blocking_action_register_button)
    protected fun onActionRegisterNewAccountSelected() {
        // The id -1 is what onNegative and onPositive receive back: negative retries through the
        // presenter and positive goes back.
        showConfirmationDialog(-1L)
    }

    @OnClick(R.id.view_support_blocking_action_withdraw_button)
    protected fun onActionWithDrawBalanceSelected() {
        showFaqDialog()
    }

    override fun openRegister() {
        ActivitySupportRegister.start(this)
    }

    override fun openLoginFlow() {
        openDefaultFlow()
    }

    override fun goHomeAndClear() {
        ActivityHome.Launcher.startWithAction(
            this, "Activity Support Validation"
        )
        finishAffinity()
    }

    override fun openBlockingAndFinish() {
        ActivitySupportBlocking.startBlocking(this, -26L)

        finish()
    }

    override fun openEmailVerification() {
        ActivitySupportSettings.start(
            this, "action_email_verify"
        )
    }

    /**
     * Touching the lazy presenter here creates it if nothing used it earlier, only to stop it at
     * once.
     */
    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    /**
     * The "action_login" reference is the value onPinSubmitted matches before handing the PIN to
     * the presenter.
     */
    private fun showLoginPinDialog() {
        securityPinDialog = DialogSecurityPin.newInstance(
            null,
            "action_login"
        )
        securityPinDialog?.show(supportFragmentManager, "Dialog Security Pin")
    }

    private fun showConfirmationDialog(id: Long) {
        DialogConfirmation.companion.newPlainConfirmation(null, screenName, id, "", "")
            .show(supportFragmentManager, "Dialog Confirmation")
    }

    private fun openDefaultFlow() {
        ActivityBoarding.startPinValidate(this)
        finish()
    }

    open fun showFaqDialog() {
        faqDialog = DialogFaqHelper.newInstance(
            null, "Fragment Email",
            "action_pin_reset_ussd"
        )
        faqDialog?.show(supportFragmentManager, "Dialog Faq And Helper")
    }

    override fun onCancelled() {
        securityPinDialog?.dismiss()
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(this)
    }

    /**
     * Any other id, including null, is ignored here and in onPositive.
     */
    override fun onNegative(id: Long?) {
        when (id) {
            -1L -> presenter.retry()
            -4L -> onBackPressed()
        }
    }

    override fun onPositive(id: Long?) {
        when (id) {
            -1L -> onBackPressed()
            -4L -> DeviceIdProvider.openSupport(
                this,
                repositorySettings.getDeviceId()
            )
        }
    }

    override fun onDismiss(id: Long?, origin: String?) {
    }

    /**
     * Submissions with any other action reference are dropped.
     */
    override fun onPinSubmitted(actionReference: String, pinValue: String) {
        when (actionReference) {
            "action_login" -> presenter.submitPin(pinValue)
        }
    }

    companion object {
        fun start(context: Context) {
            // The "argument_action" extra is not read anywhere in this class.
            val intent = context.intentFor<ActivitySupportValidation>(
                "argument_action" to "action_new_user"
            )
            context.startActivity(intent)
        }
    }
}
