/*
 * Shows a page in the base webview and watches its navigations for "syariah" action urls. On a
 * match it records the requested activation or deactivation in the activity-scoped
 * ShariaViewModel, then opens a PIN fragment through Host. That status has to be set first,
 * because openPin and every callback read it. The PIN fragment's callback turns each outcome into
 * a numeric result state and shows ResultFragment, or shows a blocking screen whose actions all
 * log the user out.
 */
package module.feature.sharia.presentation.webview

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerWebviewFragment
import module.corecustomer.basepresentation.CustomerRouter
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.basepresentation.databinding.FragmentBaseWebviewBinding
import module.corecustomer.customerhub.feature.LoginModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.sharia.R
import module.feature.sharia.presentation.ShariaActivity
import module.feature.sharia.presentation.ShariaCallback
import module.feature.sharia.presentation.ShariaExternalRouter
import module.feature.sharia.presentation.ShariaViewModel
import module.feature.sharia.presentation.pin.ShariaPinFragment
import module.feature.sharia.presentation.result.ResultFragment
import module.feature.user.domain.model.ShariaState
import module.libraries.core.activity.navigateToFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host

@AndroidEntryPoint(BaseCustomerWebviewFragment::class)
class ShariaWebViewFragment() : Hilt_ShariaWebViewFragment<CustomerRouter>() {

    /**
     * The system rebuilds the fragment through the no-argument primary constructor, so this
     * constructor only fills the arguments bundle.
     */
    constructor(url: String, isPojokSharia: Boolean) : this() {
        arguments = Bundle().apply {
            putString(ARG_URL, url)
            putBoolean(ARG_POJOK_SHARIA, isPojokSharia)
        }
    }

    // Kept in the arguments, so a fragment the system rebuilds after recreation has them too
    private val url: String get() = arguments?.getString(ARG_URL).orEmpty()
    /**
     * A missing argument reads as false.
     */
    private val isPojokSharia: Boolean get() = arguments?.getBoolean(ARG_POJOK_SHARIA) == true

    @Inject
    lateinit var externalRouter: ShariaExternalRouter

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * The view model is scoped to the activity, so the status set here is the same instance other
     * activityViewModels users in ShariaActivity see.
     */
    internal val viewModel: ShariaViewModel by activityViewModels()

    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }

    override fun initializeView(binding: FragmentBaseWebviewBinding) {
        super.initializeView(binding)
        loadUrl(url)
    }

    /**
     * Matching is by substring on the whole url string, and returning true consumes the
     * navigation. For example, ".../syariah?action=deactive&reason=x" sets status 0 and opens the
     * PIN with "x". A syariah action url containing neither word falls through to the base
     * handling.
     */
    override fun interceptContentUrl(contentUrl: Uri): Boolean {
        if (contentUrl.toString().contains("syariah")) {
            if (contentUrl.toString().contains("action")) {
                // "deactive" also contains "active", so it has to be checked first
                if (contentUrl.toString().contains("deactive")) {
                    // A missing parameter gives null, which openPin turns into an empty reason.
                    val reason = contentUrl.getQueryParameter("reason")
                    viewModel.setStatusSharia(STATE_DEACTIVATED)
                    openPin(reason)
                    return true
                } else if (contentUrl.toString().contains("active")) {
                    viewModel.setStatusSharia(STATE_ACTIVATED)
                    openPin("")
                    return true
                }
            }
        }
        return super.interceptContentUrl(contentUrl)
    }

    /**
     * The PIN fragment gets its mode from the current viewModel.status, so callers set that status
     * before calling this.
     */
    private fun openPin(reason: String?) {
        val fragment = ShariaPinFragment.build(
            reason.orEmpty(),
            getStatus(viewModel.status)
        )
        fragment.setCallback(object : ShariaCallback {
            override fun onForgotPin() {
                externalRouter.navigateToResetPin()
            }

            override fun onSuccessUpdate() {
                // Any status other than 0 counts as activation here, including STATE_DEFAULT.
                val state = if (viewModel.status != STATE_DEACTIVATED) {
                    STATE_SUCCESS_ACTIVATED
                } else {
                    STATE_SUCCESS_DEACTIVATED
                }
                goToResultFragment(state)
            }

            override fun onAccountBlocked() {
                showBlockedAccount()
            }

            override fun onCantDeactivate() {
                goToResultFragment(STATE_FAILED_CANT_DEACTIVATED)
            }

            override fun onError() {
                val state = if (viewModel.status != STATE_DEACTIVATED) {
                    STATE_FAILED_ACTIVATED
                } else {
                    STATE_FAILED_DEACTIVATED
                }
                goToResultFragment(state)
            }

        })
        // The PIN entered comes back as a CharArray and goes straight to changeStateSharia.
        fragmentSupportManager.show(fragment, callback = {
            object : ResultCallback<CharArray> {
                override fun result(result: CharArray) {
                    viewModel.changeStateSharia(result)
                }
            }
        })
        // Reloads the starting url in the webview once the PIN fragment is shown.
        loadUrl(url)
    }

    private fun goToResultFragment(resultState: Int) {
        val activity = (requireActivity() as ShariaActivity)
        activity.navigateToFragment(
            R.id.nav_host_fragment,
            ResultFragment(resultState),
            "resultsharia"
        )
    }

    /**
     * Only 1 maps to active, so both 0 and STATE_DEFAULT (-1) map to inactive.
     */
    private fun getStatus(status: Int): ShariaState {
        return if (status == STATE_ACTIVATED) {
            ShariaState.ShariaActive
        } else {
            ShariaState.ShariaInactive
        }
    }

    private fun showBlockedAccount() {
        val activity = (requireActivity() as ShariaActivity)
        activity.showBlocking(
            GeneralBlockingConstant.BLOCKED_ACCOUNT,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        // Every blocking action logs out, and only the primary one goes on to
                        // reset the PIN after logout.
                        requestLogout {
                            externalRouter.navigateToResetPin()
                        }
                    }

                    override fun closeActionBlockingButton() {
                        requestLogout()
                    }

                    override fun onBlockingBackPressed() {
                        requestLogout()
                    }
                }
            }
        )
    }


    internal fun requestLogout(toResetPin: (() -> Unit)? = null) {
        // The steps run in the view model's completion callback: clear the task's activities, open
        // login, then run the optional follow-up.
        viewModel.requestLogout {
            activity?.finishAffinity()
            navigateTo(loginModule)
            toResetPin?.invoke()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val activity = (requireActivity() as ShariaActivity)
        // Only the pojok entry resets the app, and ShariaDefaultFragment always opens this
        // fragment with false.
        if (isPojokSharia)
            activity.resetApps()
    }

    /**
     * 0, 1 and -1 are view model status values, while 10 to 80 are result states handed to
     * ResultFragment.
     */
    companion object {
        const val STATE_DEACTIVATED = 0
        const val STATE_ACTIVATED = 1
        const val STATE_DEFAULT = -1

        const val STATE_SUCCESS_ACTIVATED = 10
        const val STATE_SUCCESS_DEACTIVATED = 20
        const val STATE_FAILED_ACTIVATED = 30
        const val STATE_FAILED_DEACTIVATED = 40
        const val STATE_FAILED_CANT_DEACTIVATED = 80

        private const val ARG_URL = "sharia_webview_url"
        private const val ARG_POJOK_SHARIA = "sharia_webview_pojok"
    }
}
