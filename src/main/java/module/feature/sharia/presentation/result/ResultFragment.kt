/*
 * Shows the result screen after the sharia mode is switched on or off, picking one of five layouts
 * from an integer state kept in the fragment arguments. On setup it hides the activity toolbar,
 * asks the activity-scoped ShariaViewModel to fetch user data, and subscribes to its url so that a
 * getUrlKey request later opens the Pojok web view. Success layouts log analytics and reset the
 * apps through the host activity. Failure layouts send the user back to the sharia web view, which
 * is loaded from the activity payload url. The host must be a ShariaActivity, since every
 * navigation casts requireActivity() to it.
 */
package module.feature.sharia.presentation.result

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import module.feature.sharia.R
import module.feature.sharia.databinding.FragmentResultBinding
import module.feature.sharia.presentation.ShariaActivity
import module.feature.sharia.presentation.ShariaViewModel
import module.feature.sharia.presentation.analytics.ShariaAnalytics
import module.feature.sharia.presentation.webview.ShariaWebViewFragment
import module.libraries.core.activity.navigateToFragment
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class ResultFragment() : Hilt_ResultFragment<FragmentResultBinding>() {

    /**
     * Stores the state in the arguments; the system recreates the fragment through the no-arg
     * constructor, which leaves the arguments untouched.
     */
    constructor(state: Int) : this() {
        arguments = Bundle().apply { putInt(ARG_STATE, state) }
    }

    // Kept in the arguments, so a fragment the system rebuilds after recreation has it too
    private val state: Int get() = arguments?.getInt(ARG_STATE) ?: 0

    /**
     * Injected by Hilt and used only by the two success layouts.
     */
    @Inject
    lateinit var shariaAnalytics: ShariaAnalytics

    /**
     * Shared with the host activity, so userData, url, reason and location can be set by other
     * screens of the same flow.
     */
    private val sharedViewModel by activityViewModels<ShariaViewModel>()

    /**
     * Built directly, not injected.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    companion object {
        // These codes select the layout in initializeView; any other value, including 0 when the
        // argument is missing, matches no branch.
        const val STATE_SUCCESS_ACTIVATED = 10
        const val STATE_SUCCESS_DEACTIVATED = 20
        const val STATE_FAILED_ACTIVATED = 30
        const val STATE_FAILED_DEACTIVATED = 40
        const val STATE_FAILED_CANT_DEACTIVATED = 80
        // Key sent to getUrlKey; the url it yields comes back through the observer in
        // initializeView.
        private const val CONTENT_URL_POJOK_SYARIAH = "POJOK_SYARIAH"
        private const val ARG_STATE = "sharia_result_state"
    }

    override fun bindLayout(container: ViewGroup?): FragmentResultBinding {
        // The container is ignored, so the layout is inflated without a parent.
        return FragmentResultBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: FragmentResultBinding) {
        initToolbar()

        // The success layouts read userData.value straight away without waiting for this fetch; a
        // null value there gives an empty service string.
        sharedViewModel.fetchUserData()

        // Registered before any layout is built, so the Pojok link and the blocked button, which
        // both call getUrlKey, always have a listener that opens the web view.
        observeOnce(sharedViewModel.url) {
            openPojokSharia(it)
        }

        // There is no else branch, so an unknown state leaves the layout as inflated.
        when (state) {
            STATE_SUCCESS_ACTIVATED -> initViewSuccessActivate()
            STATE_SUCCESS_DEACTIVATED -> initViewSuccessDeactivate()
            STATE_FAILED_ACTIVATED -> initViewFailedActivate()
            STATE_FAILED_DEACTIVATED -> initViewFailedDeactivate()
            STATE_FAILED_CANT_DEACTIVATED -> initViewFailedCantDeactivate()
        }
    }

    /**
     * The toolbar stays hidden on this screen; openPojokSharia and backToWebView show it again.
     */
    private fun initToolbar() {
        (requireActivity() as ShariaActivity).supportActionToolbar.gone()
    }

    private fun initViewSuccessActivate() {
        viewBinding.apply {
            imageLoader.loadFromResource(
                imgResult,
                R.drawable.la_syariah_blocking_successsha_il_big_hero,
                requireContext()
            )
            txtTitle.text = getString(R.string.la_syariah_activate_success_label)
            txtDesc.text = getString(R.string.la_syariah_activate_success_desc)
            btnDone.apply {
                text = getString(R.string.la_syariah_activate_success_homescreen_action)
                setOnClickListener {
                    // The local promo is cleared before resetApps, so the restarted apps do not
                    // see it.
                    sharedViewModel.clearLocalPromo()
                    val activity = (requireActivity() as ShariaActivity)
                    activity.resetApps()
                }
            }
            // The Pojok link is made visible only after a successful activation.
            txtPojokSharia.apply {
                visible()
                setOnClickListener {
                    sharedViewModel.getUrlKey(CONTENT_URL_POJOK_SYARIAH)
                }
            }

            val weltrakker = sharedViewModel.getLocation()
            val userdata = sharedViewModel.userData.value
            // Latitude -6.2 and longitude 106.8 give "-6.2, 106.8", which is sent as the first
            // analytics argument.
            val serviceType = "${weltrakker.latitude}, ${weltrakker.longitude}"

            // Underscores become spaces, so a type "A_B" is sent as "A B"; a null at any step
            // gives "".
            val service = userdata?.serviceType?.type?.replace("_", " ") ?: ""
            shariaAnalytics.onRegisterSyariahSuccess(serviceType, service)
        }
    }

    private fun initViewSuccessDeactivate() {
        viewBinding.apply {
            imageLoader.loadFromResource(
                imgResult,
                R.drawable.la_syariah_blocking_successreg_il_big_hero,
                requireContext()
            )
            txtTitle.text = getString(R.string.la_syariah_deactivate_success_label)
            txtDesc.text = getString(R.string.la_syariah_deactivate_success_desc)
            btnDone.apply {
                text = getString(R.string.la_syariah_deactivate_success_action)
                setOnClickListener {
                    sharedViewModel.clearLocalPromo()
                    val activity = (requireActivity() as ShariaActivity)
                    activity.resetApps()
                }
            }

            val weltrakker = sharedViewModel.getLocation()
            val userdata = sharedViewModel.userData.value
            val serviceType = "${weltrakker.latitude}, ${weltrakker.longitude}"

            val service = userdata?.serviceType?.type?.replace("_", " ") ?: ""
            // Unlike activation, deactivation also reports the reason held in the shared
            // ViewModel.
            shariaAnalytics.onUnregisterSyariahSuccess(
                serviceType,
                service,
                sharedViewModel.reason
            )
        }
    }

    private fun initViewFailedActivate() {
        viewBinding.apply {
            imageLoader.loadFromResource(
                imgResult,
                R.drawable.la_syariah_blocking_failed_il_big_hero,
                requireContext()
            )
            txtTitle.text = getString(R.string.la_syariah_activate_failed_label)
            txtDesc.text = getString(R.string.la_syariah_activate_failed_desc)
            btnDone.apply {
                text = getString(R.string.la_syariah_activate_failed_action)
                setOnClickListener {
                    backToWebView()
                }
            }
            // The close icon is hidden in the success layouts, but failures make it visible with
            // the same action as the button.
            imgClose.apply {
                visible()
                setOnClickListener {
                    backToWebView()
                }
            }

        }
    }

    private fun initViewFailedDeactivate() {
        viewBinding.apply {
            imageLoader.loadFromResource(
                imgResult,
                R.drawable.la_syariah_blocking_failed_il_big_hero,
                requireContext()
            )
            txtTitle.text = getString(R.string.la_syariah_deactivate_failed_label)
            txtDesc.text = getString(R.string.la_syariah_deactivate_failed_desc)
            btnDone.apply {
                text = getString(R.string.la_syariah_deactivate_failed_action)
                setOnClickListener {
                    backToWebView()
                }
            }
            imgClose.apply {
                visible()
                setOnClickListener {
                    backToWebView()
                }
            }
        }
    }

    /**
     * Here the main button requests the Pojok url instead of going back, and only the close icon
     * returns to the web view.
     */
    private fun initViewFailedCantDeactivate() {
        viewBinding.apply {
            imageLoader.loadFromResource(
                imgResult,
                R.drawable.la_syariah_blocking_failed_il_big_hero_block,
                requireContext()
            )
            txtTitle.text = getString(R.string.la_syariah_deactivate_blocked_label)
            txtDesc.text = getString(R.string.la_syariah_deactivate_blocked_desc)
            btnDone.apply {
                text = getString(R.string.la_syariah_deactivate_blocked_action)
                setOnClickListener {
                    sharedViewModel.getUrlKey(CONTENT_URL_POJOK_SYARIAH)
                }
            }
            imgClose.apply {
                visible()
                setOnClickListener {
                    backToWebView()
                }
            }
        }
    }

    private fun openPojokSharia(url: String) {
        val activity = requireActivity() as ShariaActivity
        //show toolbar
        activity.supportActionToolbar.visible()
        // Replaces the nav_host_fragment content, tagged "pojoksharia", and passes true as the
        // second web view argument.
        activity.navigateToFragment(
            R.id.nav_host_fragment, ShariaWebViewFragment(url, true), "pojoksharia"
        )
    }

    private fun backToWebView() {
        requireActivity().also {
            val activity = (it as ShariaActivity)
            //show toolbar
            activity.supportActionToolbar.visible()
            activity.navigateToFragment(
                R.id.nav_host_fragment,
                ShariaWebViewFragment(it.payload?.url ?: "about:blank", false),
                "sharia"
            )
        }
    }
}
