/*
 * Shows the verified screen and turns its two buttons into events for VerifiedViewModel. It then
 * passes the resulting choice to the activity-scoped PeduliLindungiViewModel. The path is button
 * click, then a local event, then a local Final state, then Reset plus a Registration or ScanQR
 * event on the shared view model. Back presses skip the local view model.
 */
package module.feature.pedulilindungi.presentation.verified

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiViewModel
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment
import module.feature.pedulilindungi.presentation.databinding.FragmentVerifiedBinding

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class VerifiedFragment :
    Hilt_VerifiedFragment<FragmentVerifiedBinding, PeduliLindungiRouter, PeduliLindungiState.VerifiedState, PeduliLindungiEvent.VerifiedEvent.Event, PeduliLindungiState.VerifiedState.State, PeduliLindungiEvent, PeduliLindungiState>() {

    override val viewModel: VerifiedViewModel by viewModels()
    /**
     * Scoped to the activity, so any fragment of the same activity gets this same instance.
     */
    override val sharedViewModel: PeduliLindungiViewModel by activityViewModels()

    override val listenBackPressed = true
    override val fragmentStateClass = PeduliLindungiState.VerifiedState::class

    override fun bindLayout(container: ViewGroup?) =
        FragmentVerifiedBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        super.initializeView()
        connect { state ->
            when (state) {
                // Reset is sent before the shared event so the local view model goes back to
                // Initial instead of staying in a Final state after the choice is passed on.
                PeduliLindungiState.VerifiedState.State.Final.Registration -> {
                    viewModel.addEvent(PeduliLindungiEvent.VerifiedEvent.Event.Reset)
                    sharedViewModel.addEvent(PeduliLindungiEvent.RegistrationEvent)
                }
                PeduliLindungiState.VerifiedState.State.Final.ScanQR -> {
                    viewModel.addEvent(PeduliLindungiEvent.VerifiedEvent.Event.Reset)
                    sharedViewModel.addEvent(PeduliLindungiEvent.ScanQREvent)
                }
                // Button listeners are attached only here. Each Reset that comes back to Initial
                // sets them again, replacing the earlier ones.
                PeduliLindungiState.VerifiedState.State.Initial -> {
                    initializeState()
                }
            }
        }
    }

    private fun initializeState() {
        viewBinding.apply {
            btnScanQr.setOnClickListener {
                viewModel.addEvent(PeduliLindungiEvent.VerifiedEvent.Event.ScanQR)
            }
            btnChangeKtp.setOnClickListener {
                viewModel.addEvent(PeduliLindungiEvent.VerifiedEvent.Event.Registration)
            }
        }
    }

    /**
     * The back event carries a fresh VerifiedState as the screen it came from.
     */
    override fun onBackPressed() {
        sharedViewModel.addEvent(PeduliLindungiEvent.BackEvent(PeduliLindungiState.VerifiedState()))
    }

}
