/*
 * Runs the profile tab: it shows the user's avatar, name, phone number and app version, a settings
 * menu, and a logout button. Its three view models are activity-scoped, so this fragment shares
 * them with the home activity. initializeView builds the menu from shimmer placeholders and
 * rebuilds it whenever the service type changes. reloadData registers the data observers and click
 * handlers and then asks for fresh user data. Menu rows begin with empty descriptions, which
 * updateMenu fills in from user-data streams. Web pages are requested through webViewUrlState,
 * opened by the eclipse web view manager, and then the state is reset.
 */
package module.feature.home.presentation.profile

import module.corecustomer.basedata.AppVersion
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.common.core.domain.model.Language
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerHomeFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.AvatarModule
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.corecustomer.customerhub.feature.ShariaModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.presentation.R
import module.feature.home.presentation.analytic.AccountAnalytics
import module.feature.home.presentation.blocking.BlockingConstant
import module.feature.home.presentation.databinding.FragmentProfileBinding
import module.feature.home.presentation.home.HomeViewModel
import module.feature.home.presentation.profile.adapter.AdapterMenuProfile
import module.feature.home.presentation.profile.adapter.AdapterShimmerMenuProfile
import module.feature.home.presentation.profile.model.MenuSettingData
import module.feature.home.presentation.profile.model.MenuSettingType
import module.feature.home.presentation.profile.model.WebViewUrlState
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.securityquestion.presentation.analytics.SecurityQuestionAnalytics
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.ShariaState
import module.feature.user.domain.model.UserData
import module.feature.user.presentation.livechat.LiveChatAccessViewModel
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.utilities.clickWithDebounce

@AndroidEntryPoint(BaseCustomerHomeFragment::class)
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    /**
     * Activity-scoped, so menuCollection and every stream observed here outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()
    private val liveChatAccessViewModel: LiveChatAccessViewModel by activityViewModels()
    /**
     * Only the profile view model is handed to the base class. The home and live-chat view models
     * are left out of this list.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)
    override val showToolbar: Boolean = false
    /**
     * Lazy because requireContext() throws before the fragment is attached. The first access comes
     * from the serviceType observer in initMenu.
     */
    private val adapterMenuProfile by lazy { AdapterMenuProfile(requireContext()) }
    private val adapterShimmer by lazy { AdapterShimmerMenuProfile() }
    private val imageLoader by lazy { ImageLoaderImpl() }

    @Inject
    @AppVersion
    lateinit var appVersion: String

    @Inject
    lateinit var homeExternalRouter: HomeExternalRouter

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    @Inject
    lateinit var securityQuestionAnalytics: SecurityQuestionAnalytics
    /**
     * Starts empty, so the first non-empty service type that is emitted triggers the first menu
     * build. An emitted empty string never builds the menu.
     */
    private var currentServiceType = ""
    override val fragmentId = 4

    /**
     * Lazy for the same reason as the adapters: requireActivity() is only valid once the fragment
     * is attached.
     */
    private val eclipseWebViewManager by lazy { EclipseWebViewManager(requireActivity()) }

    override fun bindLayout(container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Observers and click handlers are set before refreshUserData, so the refreshed values reach
     * observers that already exist.
     */
    override fun reloadData(binding: FragmentProfileBinding) {
        super.reloadData(binding)
        initObserver()
        initLogoutButton()
        initUserProfile()
        // Tells the shared home view model which tab is showing. The value is the literal
        // "profile".
        sharedViewModel.currentScreen.value = "profile"
        viewModel.refreshUserData()
    }

    /**
     * Sets up one-time view state: the status bar color, the version label, the menu list and the
     * live-chat parameters.
     */
    override fun initializeView(binding: FragmentProfileBinding) {
        super.initializeView(binding)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.pearl_massive)
        initAppVersion()
        initMenu()
        initLiveChatHelp()
    }

    private fun initLiveChatHelp() {
        // Runs on every view initialization, before any help-center tap, because that tap reads
        // liveChatAccessViewModel.url as it stands.
        liveChatAccessViewModel.addKYCQueryParam()
    }

    private fun initAppVersion() = viewBinding.apply {
        // The version string is inserted into a formatted resource, so the label text comes from
        // R.string and only the number comes from injection.
        textAppVersion.text = getString(R.string.la_dashboard_profile_version_label, appVersion)
    }

    /**
     * DEFAULT_DELAY (3000 ms) is the debounce window for the button, and lifecycleScope ties the
     * debounce to this fragment's lifecycle.
     */
    private fun initLogoutButton() = viewBinding.buttonLogout.clickWithDebounce(
        DEFAULT_DELAY,
        scope = lifecycleScope
    ) {
        viewModel.requestLogout()
        // The analytics event fires as soon as the request is made, not when isUserLoggedOut
        // emits.
        accountAnalytics.onLogoutSuccess()
    }

    private fun initUserProfile() = viewBinding.viewAvatar.clickWithDebounce(
        DEFAULT_DELAY,
        scope = lifecycleScope
    ) {
        // The router takes a lambda that supplies the callback. On success, user data is reloaded
        // so the profile observer redraws the avatar.
        homeExternalRouter.navigateToAvatar {
            object : AvatarModule.AvatarCallback {
                override fun onSuccess() {
                    viewModel.refreshUserData()
                }
            }
        }
    }

    private fun initMenu() {
        // Placeholder rows are shown until isShowSimmer reports false. Then the real menu adapter
        // replaces them.
        adapterShimmer.setNewCollection(AdapterShimmerMenuProfile.listShimmerMenu)
        viewBinding.recycleMenuProfile.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterShimmer
        }
        // Switching whole adapters, rather than changing items, swaps the skeleton view for the
        // real menu in one step.
        observe(viewModel.isShowSimmer) { isShowSkeleton ->
            viewBinding.recycleMenuProfile.adapter = if (isShowSkeleton) {
                adapterShimmer
            } else {
                adapterMenuProfile
            }
        }

        // The rebuild runs only when the value actually changes, so repeated emissions of the same
        // type keep the existing rows and their filled-in descriptions.
        observes(viewModel.serviceType) { serviceType ->
            if (currentServiceType != serviceType) {
                currentServiceType = serviceType
                // The list is stored in the view model because updateMenu searches
                // viewModel.menuCollection to find the row it should patch.
                viewModel.menuCollection = generateMenuCollection()
                adapterMenuProfile.apply {
                    setNewCollection(viewModel.menuCollection)
                    setOnEventListener(::onMenuSelected)
                }
                // Description observers are attached only after the collection exists. Before
                // that, updateMenu finds no row and does nothing.
                initMenuObserver()
            }
        }
    }

    /**
     * Builds 11 rows in a fixed order. For the basic service type it builds 12, with
     * AccountRecovery inserted after Email. Suggestion is never added here.
     */
    private fun generateMenuCollection(): MutableList<MenuSettingData> {
        val data = mutableListOf<MenuSettingData>().apply {
            add(getMenuItem(R.string.la_dashboard_profile_acctype_label, MenuSettingType.Account))
            add(
                getMenuItem(
                    R.string.la_dashboard_profile_accsettings_label,
                    MenuSettingType.AccountSettings
                )
            )
            add(getMenuItem(R.string.la_dashboard_profile_syariah_label, MenuSettingType.Syariah))
            add(getMenuItem(R.string.la_dashboard_profile_sof_label, MenuSettingType.PaymentMethod))
            add(getMenuItem(R.string.la_dashboard_profile_email_label, MenuSettingType.Email))
            if (currentServiceType == ServiceType.BasicService.type) {
                add(
                    getMenuItem(
                        R.string.la_dashboard_profile_account_recovery_label,
                        MenuSettingType.AccountRecovery
                    )
                )
            }

            addAll(
                listOf(
                    getMenuItem(R.string.la_dashboard_profile_question_label, MenuSettingType.SecurityQuestion),
                    getMenuItem(R.string.la_dashboard_profile_pinsettings_label, MenuSettingType.Pin),
                    getMenuItem(R.string.la_dashboard_profile_language_label, MenuSettingType.Language),
                    getMenuItem(R.string.la_dashboard_profile_tnc_label, MenuSettingType.Service),
                    getMenuItem(R.string.la_dashboard_profile_policy_label, MenuSettingType.Privacy),
                    getMenuItem(R.string.la_dashboard_profile_help_label, MenuSettingType.HelpCenter)
                )
            )
        }.toMutableList()
        return data
    }

    private fun getMenuItem(
        titleId: Int,
        type: MenuSettingType
    ): MenuSettingData {
        // The description starts empty and isValid starts true. The observers in initMenuObserver
        // later fill in the description for Account, Syariah, Email, SecurityQuestion and
        // Language.
        return MenuSettingData(getString(titleId), "", true, type)
    }

    /**
     * Most branches log an analytics name and then navigate. AccountRecovery logs nothing, and
     * Suggestion only logs the help-center name.
     */
    private fun onMenuSelected(item: MenuSettingData) {
        when (item.type) {
            is MenuSettingType.Account -> {
                setAnalytic("account_type")
                homeExternalRouter.navigateToKYC(KYCModule.EKYCEventOrigin.ACCOUNT)
            }

            is MenuSettingType.AccountSettings -> {
                setAnalytic("account_settings")
                homeExternalRouter.navigateToAccountSetting()
            }

            is MenuSettingType.Syariah -> {
                setAnalytic("branero_syaria")
                openWebSharia()
            }

            is MenuSettingType.PaymentMethod -> {
                setAnalytic("sof")
                homeExternalRouter.navigatePaymentMethod(PaymentMethodModule.Data.EventOrigin.PROFIL)
            }

            is MenuSettingType.Email -> {
                setAnalytic("email")
                homeExternalRouter.navigateToEmail(EmailModule.EmailEvent.ChangeEmail) {
                    object : ModuleNavigation.ActivityCallback {}
                }
            }

            is MenuSettingType.AccountRecovery -> {
                homeExternalRouter.navigateToAccountRecovery()
            }

            is MenuSettingType.SecurityQuestion -> {
                setAnalytic("security")
                // The current value may be null. In that case onSecurityQuestionSelected treats
                // the question as not set.
                onSecurityQuestionSelected(viewModel.userData.value)
            }

            is MenuSettingType.Pin -> {
                setAnalytic("changepin")
                homeExternalRouter.navigateToSecurityPin()
            }

            is MenuSettingType.Language -> {
                setAnalytic("language")
                homeExternalRouter.navigateToLanguage()
            }

            is MenuSettingType.Service -> {
                setAnalytic("tnc")
                val title = getString(R.string.la_dashboard_profile_tnc_label)
                // The URL is fetched by key, and the result comes back through webViewUrlState to
                // initWebViewObserver, which opens the page.
                viewModel.requestWebViewUrl("INFO_MAIN_TNC", title)
            }

            is MenuSettingType.Privacy -> {
                setAnalytic("privacy")
                val title = getString(R.string.la_dashboard_profile_policy_label)
                viewModel.requestWebViewUrl("INFO_MAIN_PRIVACY_POLICY", title)
            }

            is MenuSettingType.HelpCenter -> {
                setAnalytic("helpcenter")
                val title = getString(R.string.la_dashboard_profile_help_label)
                // Help center skips the request step. It pushes a DataLoaded state with the
                // live-chat URL straight into the view model, and the same web view observer opens
                // it.
                val url = liveChatAccessViewModel.url
                viewModel.setWebViewUrlState(
                    WebViewUrlState.DataLoaded(
                        title,
                        url
                    )
                )
            }

            is MenuSettingType.Suggestion -> {
                setAnalytic("helpcenter")
            }
        }
    }

    /**
     * Nothing is logged while userData has no value, because the email and security-question flags
     * come from it.
     */
    private fun setAnalytic(menuSettingName: String) {
        viewModel.userData.value?.let { userData ->
            accountAnalytics.onAccMainMenulist(
                menuSettingName,
                userData.email.emailStatus == EmailStatus.Verified,
                userData.isSecurityQuestionSet
            )
        }

    }

    private fun openWebSharia() {
        // Nothing happens if the sharia data is not loaded yet or its URL is empty. The tap gives
        // no feedback in either case.
        viewModel.userShariaData.value?.let { data ->
            if (data.urlSharia.isNotEmpty()) {
                homeExternalRouter.navigateToSharia(data.urlSharia) {
                    object : ShariaModule.Callback {
                        override fun onSuccess() {
                            super.onSuccess()
                            viewModel.refreshUserData()
                        }
                    }
                }
            }
        }
    }

    /**
     * When a question is already set, a confirmation sheet appears first and navigation happens
     * only from its primary action. Otherwise the user goes straight to setup, with false passed
     * for both null and unset data.
     */
    private fun onSecurityQuestionSelected(data: UserData?) {
        if (data?.isSecurityQuestionSet == true) {
            ConfirmSheet.build(
                context = requireContext(),
                title = getString(R.string.la_securityquestion_bottomsheet_set_label),
                message = getString(R.string.la_securityquestion_bottomsheet_set_desc),
                icon = R.drawable.la_securityquestion_bottomsheet_set_il_medium_inline
            )
                .setPrimaryAction(getString(R.string.la_securityquestion_bottomsheet_set_change_desc)) {
                    securityQuestionAnalytics.onSecurityQuestionChange()
                    // data is non-null here, so this always passes true.
                    openSecurityQuestion(data.isSecurityQuestionSet)
                }
                .setSecondaryAction(getString(R.string.la_securityquestion_bottomsheet_set_cancel_desc))
        } else {
            openSecurityQuestion(data?.isSecurityQuestionSet == true)
        }
    }

    private fun openSecurityQuestion(isSecurityQuestionSet: Boolean) {
        homeExternalRouter.navigateToSecurityQuestion(isSecurityQuestionSet) {
            object : SecurityQuestionModule.SecurityQuestionCallback {
                override fun onSuccess() {
                    super.onSuccess()
                    viewModel.refreshUserData()
                }
            }
        }
    }

    /**
     * The observers for phone number, profile, web view state and logout are registered together
     * on each reloadData.
     */
    private fun initObserver() {
        initPhoneNumberObserver()
        initProfileObserver()
        initWebViewObserver()
        initLogoutObserver()
    }

    private fun initPhoneNumberObserver() {
        observes(viewModel.userMsisdn) { msisdn ->
            viewBinding.textPhoneNumber.text = msisdn
        }
    }

    private fun initProfileObserver() {
        viewBinding.run {
            // For example, a LOCAL source with path "  " trims to empty, so the initials are shown
            // instead of an image.
            observes(viewModel.userData) { data ->
                // Only locally stored avatars are loaded as images; otherwise the initials are shown
                if (data.avatarImagePath.path.trim().isNotEmpty() &&
                    data.avatarImagePath.type == AvatarImage.ImageSource.LOCAL
                ) {
                    imageLoader.loadCircleCropWithoutPlaceholder(
                        viewAvatar,
                        data.avatarImagePath.path,
                        requireContext()
                    )
                } else {
                    viewAvatar.setUsername(data.name)
                }
                // The name label is set on both branches, so it updates even when the avatar image
                // is loaded.
                textUsername.text = data.name
            }
        }
    }

    private fun initMenuObserver() {
        // The pair is destructured. When isNeedUpdateExpiredDate is true, the Account row is
        // marked invalid while still showing its basic or full description.
        observes(viewModel.userServiceType) { (serviceType, isNeedUpdateExpiredDate) ->
            val description = if (serviceType.type == ServiceType.BasicService.type) {
                getString(R.string.la_dashboard_profile_acctype_desc_basic)
            } else {
                getString(R.string.la_dashboard_profile_acctype_desc_full)
            }
            updateMenu(MenuSettingType.Account, description, !isNeedUpdateExpiredDate)
        }

        observes(viewModel.userShariaData) { sharia ->
            val description = if (sharia.status == ShariaState.ShariaActive) {
                getString(R.string.la_dashboard_profile_syariah_desc_active)
            } else {
                getString(R.string.la_dashboard_profile_syariah_desc_not_active)
            }
            updateMenu(MenuSettingType.Syariah, description, true)
        }

        observes(viewModel.userEmail) { email ->
            val res = if (email.emailStatus == EmailStatus.Verified) {
                // A verified email with an empty address falls back to the generic verified text.
                email.address.ifEmpty { getString(R.string.la_dashboard_profile_email_desc_verified) }
            } else {
                getString(R.string.la_dashboard_profile_email_desc_not_verified)
            }
            // Only a verified email gives a valid row. Every other status shows the not-verified
            // text and is marked invalid.
            val isValid = email.emailStatus == EmailStatus.Verified
            updateMenu(
                MenuSettingType.Email,
                res,
                isValid
            )
        }

        observes(viewModel.userIsSecurityQuestionSet) { isSecurityQuestionSet ->
            val desc = if (isSecurityQuestionSet) {
                getString(R.string.la_dashboard_profile_question_desc_set)
            } else {
                getString(R.string.la_dashboard_profile_question_desc_not_set)
            }
            updateMenu(
                MenuSettingType.SecurityQuestion,
                desc,
                true
            )
        }

        observes(viewModel.userLanguage) { language ->
            val languageStr = if (language == Language.English) {
                getString(R.string.la_dashboard_profile_language_desc_english)
            } else {
                getString(R.string.la_dashboard_profile_language_desc_bahasa)
            }
            updateMenu(MenuSettingType.Language, languageStr, true)
        }
    }

    /**
     * Copies the base row from viewModel.menuCollection, which keeps its original empty
     * description, and changes only the description and validity. Each call therefore replaces any
     * earlier text for that row, and the stored collection itself stays unchanged.
     */
    private fun updateMenu(type: MenuSettingType, description: String, isValid: Boolean) {
        val data = viewModel.menuCollection.firstOrNull {
            it.type == type
        }
        if (data != null) {
            // A single-element array is spread into the adapter's vararg parameter.
            adapterMenuProfile.updateItems(*arrayOf(data.copy(description = description, isValid = isValid)))
        }
    }

    private fun initWebViewObserver() {
        observes(viewModel.webViewUrlState) { state ->
            when (state) {
                is WebViewUrlState.DataLoaded -> {
                    // Opens the page in a CustomerEclipseFragment with an empty JavaScript
                    // interface callback.
                    eclipseWebViewManager.show(
                        urlWebView = state.url,
                        jsInterfaceCallBack = object : BaseEclipseWebView() {},
                        customizeFragment = CustomerEclipseFragment()
                    )
                    // The state is reset right after showing, so a DataLoaded value is not left
                    // behind to reopen the page if it is delivered again.
                    viewModel.resetWebViewUrlState()
                }

                is WebViewUrlState.Offline -> showOfflineBlocking(
                    state.action, state.title
                )

                is WebViewUrlState.Error -> {
                    // The error state is not reset here, unlike DataLoaded.
                    showSnackBarError(state.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * The primary button reissues requestWebViewUrl with the original action and title. The result
     * then flows back through webViewUrlState.
     */
    private fun showOfflineBlocking(action: String, title: String) {
        showBlocking(BlockingConstant.OFFLINE_BLOCKED) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    super.primaryActionBlockingButton()
                    viewModel.requestWebViewUrl(action, title)
                }
            }
        }
    }

    private fun initLogoutObserver() {
        // Any emission sends the user to login. The emitted value itself is not read.
        observes(viewModel.isUserLoggedOut) {
            homeExternalRouter.navigateToLogin()
        }
    }

    companion object {
        /**
         * The debounce window in milliseconds, shared by the logout button and the avatar tap.
         */
        const val DEFAULT_DELAY = 3000L
    }
}
