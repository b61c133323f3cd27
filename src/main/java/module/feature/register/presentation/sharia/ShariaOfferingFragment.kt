/*
 * Shows the sharia account offer during registration. Toggling the switch writes the choice into
 * the activity-scoped RegisterViewModel, swaps the info box for an embedded FAQ web page and
 * relabels the next button. The next button always goes to the PIN step. Back sets a flag in the
 * shared view model and returns to personal data.
 */
package module.feature.register.presentation.sharia

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.webview.GenericCustomerWebViewFragment
import module.feature.register.databinding.FragmentShariaOfferingBinding
import module.feature.register.presentation.RegisterAnalytics
import module.feature.register.presentation.RegisterRouter
import module.feature.register.presentation.RegisterViewModel
import module.libraries.core.fragment.CoreFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ShariaOfferingFragment : Hilt_ShariaOfferingFragment<FragmentShariaOfferingBinding, RegisterRouter>() {

    @Inject
    lateinit var registerAnalytics: RegisterAnalytics

    override val showElevationAppBarLayout: Boolean
        get() = false
    override val customerFragment: CoreFragment
        get() = this

    override val listenBackPressed: Boolean
        get() = true

    override val showToolbar: Boolean
        get() = true

    /**
     * Scoped to the host activity, so the sharia choice and the back flag set here remain after
     * this fragment is replaced.
     */
    private val registerViewModel: RegisterViewModel by activityViewModels()
    override fun bindLayout(container: ViewGroup?): FragmentShariaOfferingBinding {
        // The container argument is ignored, and the binding is inflated with the fragment's own
        // layoutInflater.
        return FragmentShariaOfferingBinding.inflate(layoutInflater)
    }

    /**
     * Only the toggle listener changes the visibility of the info box and the web view container,
     * so before the first toggle both keep their state from the layout.
     */
    override fun initializeView() {
        initDefaultText()
        initToggleButton()
        initWebView()
        initActionButton()
    }

    private fun initDefaultText() {
        viewBinding.infoSyariahOffer.run {
            showIconInfo(false)
            setDescInfo(getString(module.feature.register.R.string.la_registration_sharia_infobox_label))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation rather than once per fragment instance.
        registerAnalytics.setScreenTracker("Register/Sharia_Offering", "ShariaOfferingFragment")
    }

    private fun initToggleButton() {
        with(viewBinding) {
            toggleSyariahOffer.setOnCheckedChangeListener { _, isChecked ->
                registerViewModel.sharia.value = isChecked
                // The same analytics event fires whether the switch is turned on or off.
                registerAnalytics.onRegisterSyariah()

                // Checked hides the info box, shows the FAQ and uses the proceed label; unchecked
                // reverses all three and uses the skip label.
                if (isChecked) {
                    infoSyariahOffer.gone()
                    webviewSyariahOffer.visible()
                    btnNext.text = getString(module.feature.register.R.string.la_registration_sharia_action)
                } else {
                    infoSyariahOffer.visible()
                    webviewSyariahOffer.gone()
                    btnNext.text = getString(module.feature.register.R.string.la_registration_sharia_skip_action)
                }
            }
        }
    }

    private fun initWebView() {
        // Using replace rather than add keeps a single web view fragment in that container if the
        // view is initialized again.
        childFragmentManager.beginTransaction()
            .replace(
                module.feature.register.R.id.webview_syariah_offer,
                GenericCustomerWebViewFragment(
                    SYARIAH_FAQ_URL
                )
            )
            .commit()
    }

    private fun initActionButton() {
        viewBinding.btnNext.setOnClickListener {
            // This target does not depend on the toggle; the choice reaches later steps only
            // through registerViewModel.sharia.
            navigation.navigateToPin()
        }
    }

    companion object {
        private const val SYARIAH_FAQ_URL =
            "https://www.wallet-provider.example/cashout/migrasi/reguler/offer-faq"
    }

    override fun onBackPressed() {
        // The flag is set before navigating, so it is already in the shared view model when the
        // personal data step runs.
        registerViewModel.isBackFromShariaOffering.value = true
        navigation.navigateToPersonalData()
    }
}
