/*
 * Hosts the phone-number login screen: an input bottom sheet passes the entered MSISDN to the
 * screen's view model for validation, and the resulting redirect action either emits a login event
 * on the activity-scoped shared view model, shows a sheet or shows an offline dialog. Terms and
 * privacy taps set a viewed flag, ask the shared view model for a content URL, and the url
 * observer opens that page in a web view, falling back to fixed URLs when the value is empty. The
 * status bar switches to white while a page, sheet or next step is shown, and back to the
 * input-screen colour afterwards.
 */
package module.feature.login.presentation.inputmsisdn

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getDialogOfflineModeTwoButton
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.callback.EclipseWebviewCallBack
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.header.appbar.IconHeader
import module.feature.login.R
import module.feature.login.databinding.FragmentInputPhoneNumberBinding
import module.feature.login.presentation.LoginActivity
import module.feature.login.presentation.LoginAnalytics
import module.feature.login.presentation.LoginExternalRouter
import module.feature.login.presentation.LoginRouter
import module.feature.login.presentation.LoginViewModel
import module.feature.login.presentation.model.LoginEvent
import module.feature.user.presentation.livechat.LiveChatAccessViewModel
import module.libraries.composewidget.foundation.color.NusantaraColor
import javax.inject.Inject

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class InputPhoneNumberFragment :
    Hilt_InputPhoneNumberFragment<FragmentInputPhoneNumberBinding, LoginRouter>() {

    /**
     * Injected by Hilt, so it is only usable after injection, which happens before onViewCreated
     * runs.
     */
    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var loginExternalRouter: LoginExternalRouter

    /**
     * The app bar is also hidden again in onResume.
     */
    override val showToolbar: Boolean = false

    /**
     * Activity-scoped, so it outlives this fragment and carries the MSISDN, content URL and login
     * events shared across the login flow.
     */
    private val sharedViewModel by activityViewModels<LoginViewModel>()

    private val liveChatAccessViewModel: LiveChatAccessViewModel by viewModels()

    internal val viewModel by viewModels<InputPhoneNumberViewModel>()

    /**
     * Built once on first use; its retry action re-validates the MSISDN last stored in
     * viewModel.currentMSISDN rather than reading the input field.
     */
    private val offlineDialog by lazy {
        getDialogOfflineModeTwoButton {
            val msisdn = viewModel.currentMSISDN
            viewModel.validateMSISDN(msisdn)
        }
    }

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first touched
     * only from a click or an observer callback.
     */
    private val eclipseWebViewManager by lazy {
        EclipseWebViewManager(requireActivity())
    }

    /**
     * Lists the shared and screen view models for the base class; liveChatAccessViewModel is not
     * included.
     */
    override val viewModels: List<BaseCustomerViewModel> get() {
        return listOf(
            sharedViewModel,
            viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginAnalytics.setScreenTracker(
            screenName = "Login/Input_Phone_Number",
            screenClass = InputPhoneNumberFragment::class.java.simpleName
        )
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume-InputPhoneNumber: true")
        // Runs on every resume, including on return from a web page or a later login step.
        sharedViewModel.resetCurrentAccountState()
        toolbarConfig.showAppbar(false)

    }

    override fun bindLayout(container: ViewGroup?): FragmentInputPhoneNumberBinding {
        return FragmentInputPhoneNumberBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The sheet is initialised after bindViewModel and before the observers, so it is prefilled
     * with the shared MSISDN value at that moment.
     */
    override fun initializeView() {
        updateStatusBar("#F0F3FA")
        bindViewModel()
        initBottomSheet()
        initObserver()
        initLiveChatButton()
    }

    private fun initLiveChatButton() {
        // Called once here, before any click can happen, so the url read in livechatButtonOnClick
        // is always read after this call.
        liveChatAccessViewModel.addKYCQueryParam()
        viewBinding.viewActionButtonLivechat.setContent {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header's content lambda is empty; the modifiers give a 40dp box with a
                // 12dp-rounded shadow, fill and border.
                IconHeader(
                    onClick = {
                        livechatButtonOnClick()
                    },
                    modifier = Modifier
                        .shadow(
                            1.dp,
                            RoundedCornerShape(12.dp)
                        )
                        .background(
                            NusantaraColor.White.massive,
                            RoundedCornerShape(12.dp)
                        )
                        .border(
                            BorderStroke(
                                1.dp,
                                NusantaraColor.White.soft
                            ), RoundedCornerShape(12.dp)
                        )
                        .size(40.dp),
                ) {
                }
            }
        }
    }

    internal fun livechatButtonOnClick() {
        loginAnalytics.onLivechatClicked()
        // The URL is read at click time, not when the button is composed.
        eclipseWebViewManager.show(
            urlWebView = liveChatAccessViewModel.url,
            customizeFragment = CustomerEclipseFragment()
        )
    }

    private fun initBottomSheet() {
        // Prefills with the shared MSISDN, or an empty string when it is null.
        viewBinding.bottomsheet.initialize(
            sharedViewModel.msisdn.value.orEmpty()
        ) {
            object : InputPhoneNumberWidget.Callback {
                override fun onSubmitMSISDN(msisdn: String) {
                    // Reports whether either document was opened before submitting; both flags
                    // only ever go from false to true here, so they stay true for the view model's
                    // lifetime.
                    loginAnalytics.onLoginEntered(
                        isPrivacyPolicyViewed = viewModel.isPrivacyPolicyViewed,
                        isTermsConditionViewed = viewModel.isTermsConditionViewed
                    )
                    viewModel.validateMSISDN(msisdn)
                }

                override fun onTermOfServiceSelected() {
                    viewModel.isTermsConditionViewed = true
                    showTermOfService()
                }

                override fun onPrivacyPolicySelected() {
                    viewModel.isPrivacyPolicyViewed = true
                    showPrivacyPolicy()
                }

                override fun onError(msg: String) {
                    showErrorMessage(msg)
                }
            }
        }
    }

    private fun initObserver() {
        // The key decides the fallback: key INFO_MAIN_TNC with value "" opens
        // DEFAULT_URL_INFO_TNC, while any other key passes its value through unchanged, even if
        // empty.
        observe(sharedViewModel.url) { data ->
            updateStatusBar("#FFFFFF")
            val finalUrl = when (data.key) {
                CONTENT_URL_INFO_TNC -> data.value.ifEmpty {
                    DEFAULT_URL_INFO_TNC
                }

                CONTENT_URL_INFO_PRIVACY_POLICY -> data.value.ifEmpty {
                    DEFAULT_URL_INFO_PRIVACY_POLICY
                }

                else -> data.value
            }
            eclipseWebViewManager.show(
                urlWebView = finalUrl,
                jsInterfaceCallBack = object : BaseEclipseWebView() {},
                customizeFragment = CustomerEclipseFragment(),
                eclipseWebviewCallBack = {
                    object : EclipseWebviewCallBack {
                        override fun onClosePage() {
                            // Restores the input-screen colour that was switched to white when the
                            // page opened.
                            updateStatusBar("#F0F3FA")
                        }
                    }
                }
            )
        }

        // Every redirect first turns the status bar white; only the max-device sheet restores the
        // input colour, via its dismiss listener.
        viewModel.redirectAction.observeOnce { data ->
            updateStatusBar("#FFFFFF")
            when (data) {
                is InputPhoneRedirectAction.MaxMSISDN -> {
                    showMaxDevice()
                }

                is InputPhoneRedirectAction.SuspendedAccount -> {
                    showSuspendedAccount()
                }

                is InputPhoneRedirectAction.OTP -> {
                    openOTP()
                }

                is InputPhoneRedirectAction.SecurityPin -> {
                    openPin()
                }

                is InputPhoneRedirectAction.NoConnection -> {
                    // The input sheet is collapsed before the offline dialog is shown; the
                    // dialog's retry reuses viewModel.currentMSISDN.
                    viewBinding.bottomsheet.collapse()
                    offlineDialog?.show()
                }
            }
        }
    }

    private fun openOTP() {
        sharedViewModel.setLoginEvent(LoginEvent.OTP)
    }

    private fun openPin() {
        sharedViewModel.setLoginEvent(LoginEvent.Pin(isChangeDevice = false))
    }

    private fun showMaxDevice() {
        viewBinding.bottomsheet.collapse()
        // The primary action re-expands the input sheet so another number can be entered; any
        // dismissal restores the input-screen colour.
        ConfirmSheet.build(
            requireContext(),
            getString(R.string.la_login_bottomsheet_maxdevice_label),
            getString(R.string.la_login_bottomsheet_maxdevice_desc),
            icon = R.drawable.ill_inline_wrong_number
        )
            .setPrimaryAction(getString(R.string.la_login_bottomsheet_maxdevice_action)) {
                viewBinding.bottomsheet.expand()
            }.setOnDismissListener {
                updateStatusBar("#F0F3FA")
            }
    }

    private fun showSuspendedAccount() {
        sharedViewModel.setLoginEvent(LoginEvent.SuspendedAccount)
    }

    /**
     * Only requests the URL; the page is opened by the url observer in initObserver once
     * sharedViewModel.url emits.
     */
    internal fun showTermOfService() {
        sharedViewModel.getContentUrl(CONTENT_URL_INFO_TNC)
    }

    /**
     * Same flow as showTermOfService, using the privacy-policy key, so an empty result falls back
     * to DEFAULT_URL_INFO_PRIVACY_POLICY.
     */
    internal fun showPrivacyPolicy() {
        sharedViewModel.getContentUrl(CONTENT_URL_INFO_PRIVACY_POLICY)
    }

    private fun openWebView(title: String, url: String) {
        sharedViewModel.setLoginEvent(
            LoginEvent.WebView(title, url)
        )
    }

    /**
     * Also receives messages from the input widget's onError callback.
     */
    override fun showErrorMessage(message: String) {
        showSnackBarError(message)
    }

    /**
     * Expects a LoginActivity host; with any other activity the cast throws ClassCastException.
     * "#F0F3FA" is the input-screen colour and "#FFFFFF" is used while another view is on top.
     */
    internal fun updateStatusBar(color: String) {
        (requireActivity() as LoginActivity).updateStatusBar(color)
    }

    /**
     * Connection changes are ignored here; the offline case reaches this screen only through the
     * NoConnection redirect action.
     */
    override fun handleConnectionState(connectionState: ConnectionState) {

    }

    /**
     * The content keys are passed to getContentUrl and matched against the url key; the defaults
     * apply only when the returned value is empty.
     */
    companion object {
        private const val CONTENT_URL_INFO_TNC = "INFO_MAIN_TNC"
        private const val DEFAULT_URL_INFO_TNC = "https://www.wallet.example/spr-webview/tnc/general"

        private const val CONTENT_URL_INFO_PRIVACY_POLICY = "INFO_MAIN_PRIVACY_POLICY"

        private const val DEFAULT_URL_INFO_PRIVACY_POLICY =
            "https://www.wallet.example/spr-webview/privacy-policy"
    }

}
