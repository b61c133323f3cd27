/*
 * Runs the first screen of the PeduliLindungi flow by reacting to the states of its own view model
 * and passing outcomes on to the view model shared across the activity. initializeView subscribes
 * through connect. Each emitted state first clears any loading indicator. Depending on the state,
 * it then asks InitialViewModel to check the current status, shows loading, shows a maintenance
 * empty state, or opens a token-expired dialog. A final state instead sends a registration or
 * verified event to the shared PeduliLindungiViewModel, and back presses go there too.
 */
package module.feature.pedulilindungi.presentation.initial

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.BackEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.InitialEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.InitialEvent.Event.CheckCurrentStatus
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.InitialEvent.Event.RetryRegistration
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.RegistrationEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.VerifiedEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Failed
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Final
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Initial
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Loading
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.TokenExpired
import module.feature.pedulilindungi.presentation.PeduliLindungiState.RegistrationState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.VerifiedState
import module.feature.pedulilindungi.presentation.PeduliLindungiViewModel
import module.feature.pedulilindungi.presentation.R
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment
import module.feature.pedulilindungi.presentation.createRegistrationDialog
import module.feature.pedulilindungi.presentation.databinding.FragmentInitialBinding

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class InitialFragment :
    Hilt_InitialFragment<
        FragmentInitialBinding,
        PeduliLindungiRouter,
        InitialState,
        InitialEvent.Event,
        InitialState.State,
        PeduliLindungiEvent,
        PeduliLindungiState
        >() {

    override val fragmentStateClass: KClass<out InitialState> = InitialState::class

    // Scoped to this fragment, so it is recreated with the fragment, while the shared view model
    // below is scoped to the activity and outlives this screen.
    override val viewModel: InitialViewModel by viewModels()

    override val sharedViewModel: PeduliLindungiViewModel by activityViewModels()

    override val listenBackPressed: Boolean = true

    // Built lazily because requireContext throws before the fragment is attached; the same dialog
    // instance is reused on every token expiry.
    private val dialog by lazy {
        createRegistrationDialog(resources, requireContext())
    }

    override fun bindLayout(container: ViewGroup?): FragmentInitialBinding {
        return FragmentInitialBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        super.initializeView()

        connect { state ->
            dismissLoading()
            when (state) {
                // Initial starts the status check in the fragment-scoped view model.
                Initial -> viewModel.addEvent(CheckCurrentStatus)
                Failed -> onFailedUI()
                Loading -> showLoading()
                is Final -> finalizeState(state)
                TokenExpired -> showBottomSheet()
            }
        }
    }

    private fun finalizeState(finalState: InitialState.State.Final) {
        // Only registration and verified targets move the flow forward; any other target leaves
        // this screen unchanged.
        when (finalState.target) {
            is RegistrationState -> sharedViewModel.addEvent(RegistrationEvent)
            is VerifiedState -> sharedViewModel.addEvent(VerifiedEvent)
            else -> Unit
        }
    }

    private fun showBottomSheet() {
        // Both the primary action and dismissal send RetryRegistration, so closing the sheet in
        // either way asks for a retry.
        dialog.setPrimaryAction(getString(R.string.la_pedulilindungi_bottomsheet_tokenexpired_action)) {
            viewModel.addEvent(RetryRegistration)
        }.setOnDismissListener {
            viewModel.addEvent(RetryRegistration)
        }
        dialog.show()
    }

    private fun onFailedUI() {
        // Failure reuses the general maintenance empty state, with its image, title and
        // description, rather than a failure-specific message.
        viewBinding.emptyState.apply {
            setImage(R.drawable.la_general_emptystate_maintenance_il_medium_inline)
            setTitle(R.string.la_general_emptystate_maintenance_label)
            setDescription(R.string.la_general_emptystate_maintenance_desc)
        }
    }

    override fun onBackPressed() {
        // Back is not handled locally; the shared view model receives the event together with a
        // fresh default InitialState.
        sharedViewModel.addEvent(BackEvent(InitialState()))
    }
}
