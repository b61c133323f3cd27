/*
 * Maps each PeduliLindungiState to a navigation action. Screen states go to their fragment
 * destination, Final closes the hosting Android activity, and InitialState does nothing. Every
 * screen state carries isPopBack, which chooses between popping back to an existing destination
 * and pushing a new one. navigateOrPopBackto does neither when the controller already shows the
 * target, so repeating the same state does not stack duplicate fragments.
 */
package module.feature.pedulilindungi.presentation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import module.feature.pedulilindungi.presentation.base.CustomerStateActivity
import module.feature.pedulilindungi.presentation.base.CustomerStateRouter

class PeduliLindungiRouter(
    private val activity: CustomerStateActivity,
    private val navController: NavController
): CustomerStateRouter(
    activity,
    navController
) {
    fun navigateToChildState(
        state: PeduliLindungiState
    ) {
        // This when is a statement over a sealed type. The InitialState branch is left empty, so
        // that state leaves the current destination unchanged.
        when(state) {
            PeduliLindungiState.Final -> {
                activity.activity.finish()
            }
            is PeduliLindungiState.InitialState -> {
            }
            is PeduliLindungiState.LocationDetailState -> {
                navigateOrPopBackto(
                    R.id.locationDetailFragment,
                    state.isPopBack
                )
            }
            is PeduliLindungiState.RegistrationState -> {
                navigateOrPopBackto(
                    R.id.registrationFragment,
                    state.isPopBack
                )
            }
            is PeduliLindungiState.ScanQRState -> {
                navigateOrPopBackto(
                    R.id.scanQrFragment,
                    state.isPopBack
                )
            }
            is PeduliLindungiState.SuccessPageState -> {
                navigateOrPopBackto(
                    R.id.successPageFragment,
                    state.isPopBack
                )
            }
            is PeduliLindungiState.VerifiedState -> {
                navigateOrPopBackto(
                    R.id.verifiedFragment,
                    state.isPopBack
                )
            }
        }
    }

    private fun navigateOrPopBackto(
        @IdRes destinationId: Int,
        isPopBack: Boolean
    ) {
        // Only move when the destination isn't already shown
        if (navController.currentDestination?.id != destinationId) {
            // For example, a ScanQRState with isPopBack true, arriving while verifiedFragment is
            // shown, pops back to scanQrFragment. If currentDestination is null, the id check is
            // still true, so a move still happens.
            if (isPopBack) {
                popBackStackToPage(destinationId)
            } else {
                navigateToPage(destinationId)
            }
        }
    }
}
