/*
 * Shows a two-entry security PIN menu and passes each tap to the injected external router. Hilt
 * supplies the analytics and router before the view is set up. initializeView binds the view model
 * and then fills the menu, onViewCreated records the screen, and a back press closes the host
 * activity.
 */
package module.feature.pin.presentation.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment

import module.feature.pin.databinding.FragmentSecurityPinMenuBinding
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.SecurityPinExternalRouter
import module.feature.pin.presentation.SecurityPinRouter
import module.libraries.core.fragment.CoreFragment
import module.template.collection.adapter.MenuSelectionAdapter
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class SecurityPinMenuFragment :
    Hilt_SecurityPinMenuFragment<FragmentSecurityPinMenuBinding, SecurityPinRouter>() {

    /**
     * Resolves to this same fragment, so the base navigation class works on this instance.
     */
    override val customerFragment: CoreFragment by lazy {
        this
    }

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    @Inject
    lateinit var securityPinExternalRouter: SecurityPinExternalRouter

    override val listenBackPressed: Boolean
        get() = true

    override val showToolbar: Boolean
        get() = true

    /**
     * Inflates with the fragment's own layout inflater and does not use the container argument.
     */
    override fun bindLayout(container: ViewGroup?): FragmentSecurityPinMenuBinding {
        return FragmentSecurityPinMenuBinding.inflate(layoutInflater)
    }

    override fun initializeView() {
        bindViewModel()
        initMenu()
    }

    private fun initMenu() {
        with(viewBinding.menuPin) {
            // The list holds exactly two default cells, titled with the localized change-PIN and
            // forgot-PIN labels.
            adapter = MenuSelectionAdapter(requireContext()).apply {
                setCollection(
                    listOf(
                        SelectionItem(CellItem.Default(getString(module.feature.pin.R.string.la_pin_settings_changepin_label))),
                        SelectionItem(CellItem.Default(getString(module.feature.pin.R.string.la_pin_settings_forgotpin_label)))
                    )
                )
                // Taps are matched by cell title against the same string resources, so the labels
                // set above must equal these branches; a title matching neither does nothing.
                setCollectionListener {
                    when (it.cell.title) {
                        getString(module.feature.pin.R.string.la_pin_settings_changepin_label) -> {
                            securityPinExternalRouter.navigateToChangePin()
                            // Only the change-PIN path logs an analytics event, with the
                            // profile_changepin source.
                            securityPinAnalytics.onResetPin("profile_changepin")
                        }
                        getString(module.feature.pin.R.string.la_pin_settings_forgotpin_label) -> {
                            securityPinExternalRouter.navigateToResetPin()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the screen is tracked again whenever the view is
        // recreated.
        securityPinAnalytics.setScreenTracker("PIN/Security_Pin_Menu", "SecurityPinMenuFragment")
    }

    override fun onBackPressed() {
        // Ends the whole host activity instead of going back within it.
        requireActivity().finish()
    }

}
