/*
 * Hosts the login navigation graph and turns each event from LoginViewModel into a screen change.
 * OTP and PIN entry open as micro-feature fragments through a Host, account confirmation goes
 * through LoginRouter, and registration, PIN reset, new PIN and dashboard go through the injected
 * LoginExternalRouter. Suspended, blocked and PIN-less accounts get a blocking page whose primary
 * button runs a per-case action. Before some navigations the activity writes flags into the view
 * model. The status bar turns white when a screen or blocking page opens and goes back to the
 * lighter background colour when it closes.
 */
package module.feature.login.presentation

import android.graphics.Color
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.RegisterModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.BlockingStatic
import module.feature.login.R
import module.feature.login.databinding.ActivityLoginBinding
import module.feature.login.presentation.model.LoginBlockingConstant
import module.feature.login.presentation.model.LoginEvent
import module.feature.login.presentation.otp.InputOTPFragment
import module.feature.login.presentation.pin.InputPinFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.MicroFeature
import module.libraries.core.host.Host
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.toolbar.WidgetAppToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class LoginActivity :
    Hilt_LoginActivity<ActivityLoginBinding, LoginRouter>() {
    companion object {
        /**
         * Key passed to getContentUrlByKey in showContactUs.
         */
        private const val CONTENT_URL_CONTACT_LIVECHAT = "CONTACT_LIVECHAT"
        /**
         * Used when the content lookup succeeds but returns an empty string.
         */
        private const val DEFAULT_URL_INFO_CONTACT_US = "https://www.wallet.example/stc/hubungi"
        /**
         * Both colours go through Color.parseColor, so they must stay in a format it accepts, such
         * as #RRGGBB.
         */
        const val BACKGROUND_STATUS_BAR = "#F0F3FA"
        const val WHITE_STATUS_BAR = "#FFFFFF"
    }

    override fun getNavigationGraphId() = R.navigation.navigation_login

    /**
     * Each call builds a new LoginRouter; openAccountConfirmation calls this again instead of
     * keeping one.
     */
    override fun getRouter(navController: NavController): LoginRouter {
        return LoginRouter(navController, this)
    }

    override fun getFragmentContainerId(): Int = R.id.login_nav_host_fragment

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override fun bindLayout(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * Scoped to this activity by viewModels(), so the flag writes below land on the instance the
     * activity keeps across configuration changes.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var loginExternalRouter: LoginExternalRouter

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    /**
     * Lazy, so the Host is built on first use, after the activity exists, and then reused for
     * every fragment.
     */
    private val fragmentSupportManager: Host by lazy { Host(this) }

    override fun initializeView(binding: ActivityLoginBinding) {
        super.initializeView(binding)
        // The event observer is registered once, during view initialization.
        initObserver()
    }

    private fun initObserver() {
        // Each event maps to exactly one branch, since the when is exhaustive over the handled
        // LoginEvent types.
        loginViewModel.loginEvent.observeOnce { result ->
            when (result) {
                is LoginEvent.OTP -> openOTP()
                is LoginEvent.Pin -> openPin(result.isChangeDevice)
                is LoginEvent.Register -> openRegistration()
                is LoginEvent.AccountConfirmation -> openAccountConfirmation(
                    result.isAccountSuspended,
                    result.isStateAway
                )
                is LoginEvent.SuspendedAccount -> showSuspendedAccount()
                is LoginEvent.AccountBlocked -> showBlockedAccount()
                is LoginEvent.WebView -> openWebView(result.title, result.url)
                is LoginEvent.NewPin -> showPinNotSet()
                is LoginEvent.ResetPin -> loginExternalRouter.navigateToResetPin()
                is LoginEvent.Dashboard -> loginExternalRouter.navigateToDashboard()
            }
            // Runs after every branch, including those that leave for the dashboard or PIN reset.
            updateStatusBar(WHITE_STATUS_BAR)
        }
    }

    private fun openOTP() {
        showFragment(InputOTPFragment())
    }

    private fun openPin(isChangeDevice: Boolean) {
        // Set before the fragment is shown so the value is already in place when the PIN screen
        // starts.
        loginViewModel.isChangeDevice.value = isChangeDevice
        showFragment(InputPinFragment())
    }

    private fun openRegistration() {
        // Both register successes lead to the dashboard. The two variants with the Sharia suffix
        // pass true and false. Failure only shows the message, and cancel does nothing, so the
        // user stays on login.
        loginExternalRouter.navigateToRegistration {
            object : RegisterModule.RegisterCallback {
                override fun onFailedRegister(message: String) {
                    showErrorMessage(message)
                }

                override fun onSuccessRegister(message: String) {
                    loginExternalRouter.navigateToDashboard()
                }

                override fun onSuccessRegisterSharia(message: String) {
                    loginExternalRouter.navigateToDashboard(true)
                }

                override fun onFailRegisterSharia(message: String) {
                    loginExternalRouter.navigateToDashboard(false)
                }

                override fun onCancel() {

                }

            }
        }
    }

    private fun openAccountConfirmation(isAccountSuspended: Boolean, isStateAway: Boolean) {
        // Both flags are written before navigating, in the same order each time.
        loginViewModel.isAccountSuspended.value = isAccountSuspended
        loginViewModel.isStateAway.value = isStateAway
        getRouter(navController).navigateToAccountConfirmation()
    }

    private fun showPinNotSet() {
        showBlockingLogin(LoginBlockingConstant.CREATE_PIN) {
            loginExternalRouter.navigateToNewPin()
        }
    }

    private fun showBlockedAccount() {
        showBlockingLogin(GeneralBlockingConstant.BLOCKED_ACCOUNT) {
            // Set before leaving for PIN reset.
            loginViewModel.isBackToInputPhoneNumber = true
            loginExternalRouter.navigateToResetPin()
        }
    }

    private fun showSuspendedAccount() {
        showBlockingLogin(GeneralBlockingConstant.SUSPENDED_ACCOUNT) {
            showContactUs()
        }
    }

    private fun showContactUs() {
        // Only a Success result opens the web view; any other result is dropped silently. An empty
        // URL falls back to the default.
        loginViewModel.getContentUrlByKey.invoke(CONTENT_URL_CONTACT_LIVECHAT) {
            if (it is DataResult.Success) {
                openWebView(
                    getString(R.string.la_login_inputphonenum_desc_contact_us),
                    it.result.value.ifEmpty { DEFAULT_URL_INFO_CONTACT_US }
                )
            }
        }
    }

    private fun openWebView(title: String, url: String) {
        navigateTo(
            staticWebViewModule,
            StaticWebViewModule.Payload(
                title = title,
                url = url
            )
        )
    }

    /**
     * White on open; close and back restore the background colour after their default handling.
     * The primary button runs onPrimary only and does not restore the colour.
     */
    private fun showBlockingLogin(blockingStatic: BlockingStatic, onPrimary: () -> Unit) {
        updateStatusBar(WHITE_STATUS_BAR)

        showBlocking(blockingStatic) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    onPrimary.invoke()
                }

                override fun closeActionBlockingButton() {
                    super.closeActionBlockingButton()
                    updateStatusBar(BACKGROUND_STATUS_BAR)
                }

                override fun onBlockingBackPressed() {
                    super.onBlockingBackPressed()
                    updateStatusBar(BACKGROUND_STATUS_BAR)
                }

            }
        }
    }

    /**
     * The CharArray result is ignored; only close does anything, and it restores the background
     * colour.
     */
    private fun showFragment(fragment: MicroFeature<CharArray>) {
        fragmentSupportManager.show(fragment) {
            object : ResultCallback<CharArray> {
                override fun close() {
                    updateStatusBar(BACKGROUND_STATUS_BAR)
                }

                override fun result(result: CharArray) {

                }

            }
        }
    }

    /**
     * The flag is added on every call; statusBarColor has no visible effect without it. A
     * malformed colour string makes parseColor throw IllegalArgumentException.
     */
    fun updateStatusBar(colorString: String) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(colorString)
    }

}
