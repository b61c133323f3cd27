/*
 * Holds a confirmation state flow that starts at None; updateState replaces it outright.
 */
package module.feature.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.feature.confirmation.state.ConfirmationState

class ConfirmationViewModel : ViewModel() {
    val confirmationState = MutableStateFlow<ConfirmationState>(ConfirmationState.None)

    fun updateState(state: ConfirmationState) {
        // StateFlow skips emission when the new state equals the current one.
        confirmationState.value = state
    }
}
