/*
 * Shows the account settings menu and turns a tap on the deactivate entry into a request for that
 * entry's web page URL. The tap goes to the activity-scoped AccountSettingsViewModel, and this
 * fragment observes its webViewUrlState. A loaded URL opens the generic web view screen, and an
 * offline result shows a blocking screen whose retry repeats the same request. Any other error
 * shows a snackbar with the failure message.
 */
package module.feature.home.presentation.accountsettings

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.home.presentation.R
import module.feature.home.presentation.accountsettings.adapter.AdapterMenuAccountSettings
import module.feature.home.presentation.accountsettings.model.MenuSettingData
import module.feature.home.presentation.accountsettings.model.WebViewUrlState
import module.feature.home.presentation.blocking.BlockingConstant
import module.feature.home.presentation.databinding.FragmentAccountSettingsMenuBinding
import module.libraries.core.activity.RouterActivity

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class AccountSettingsMenuFragment : Hilt_AccountSettingsMenuFragment<FragmentAccountSettingsMenuBinding, AccountSettingsRouter>() {
    override val showToolbar: Boolean
        get() = true

    override val listenBackPressed: Boolean
        get() = true

    override fun bindLayout(container: ViewGroup?): FragmentAccountSettingsMenuBinding =
        FragmentAccountSettingsMenuBinding.inflate(layoutInflater)

    /**
     * Scoped to the host activity, so the state survives this fragment's view being recreated and
     * is shared with other fragments of the same activity.
     */
    private val viewModel: AccountSettingsViewModel by activityViewModels()

    @Inject lateinit var genericWebViewModule: GenericWebViewModule

    override fun initializeView(binding: FragmentAccountSettingsMenuBinding) {
        super.initializeView(binding)
        initMenu()
        initWebViewObserver()
    }

    private val adapterMenuAccSettings: AdapterMenuAccountSettings by lazy {
        AdapterMenuAccountSettings()
    }

    private fun initMenu() {
        viewBinding.menuAccsettings.run {
            // Item ids matter because the listener below acts only on id 2, the deactivate entry.
            // The status row with id 1 shows the active label and ignores taps.
            adapterMenuAccSettings.setNewCollection(listOf(
                MenuSettingData(1, getString(R.string.la_dashboard_profile_accsettings_desc_status), getString(R.string.la_dashboard_profile_accsettings_desc_status_active), false),
                MenuSettingData(2, getString(R.string.la_dashboard_profile_accsettings_desc_deactivate), null, true),
            ))

            adapterMenuAccSettings.setOnEventListener { menu ->
                if (menu.id == 2) viewModel.requestWebViewUrl(
                    AccountSettingsViewModel.CONTENT_URL_DELETE_ACCOUNT, getString(R.string.la_dashboard_profile_accsettings_desc_deactivate)
                )
            }

            adapter = adapterMenuAccSettings
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initWebViewObserver() {
        viewModel.webViewUrlState.observe {
            when (this) {
                is WebViewUrlState.DataLoaded -> {
                    (activity as RouterActivity).navigateTo(
                        genericWebViewModule, GenericWebViewModule.Payload(
                            title = this.title, url = this.url
                        )
                    )
                    // Resetting to Default stops LiveData from redelivering DataLoaded on a later
                    // observe, which would open the web view again. Default matches no branch of
                    // this when.
                    viewModel.resetWebViewUrlState()
                }
                is WebViewUrlState.Offline -> {
                    showOfflineBlocking(this.action, this.title)
                }
                is WebViewUrlState.Error -> showSnackBarError(this.message)
            }
        }
    }

    private fun showOfflineBlocking(action: String, title: String) {
        // The retry button repeats the request with the action and title carried by the Offline
        // state, for example DELETE_ACCOUNT and the deactivate label.
        showBlocking(BlockingConstant.OFFLINE_BLOCKED) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    super.primaryActionBlockingButton()
                    viewModel.requestWebViewUrl(action, title)
                }
            }
        }
    }

    /**
     * Back closes the whole activity instead of popping the navigation stack.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }
}
