/*
 * Links ConfirmationViewModel's state stream to a Confirmation.Renderer, mapping each emitted
 * state to one callback, with None mapped to nothing.
 */
package module.feature.confirmation.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import module.feature.confirmation.contract.Confirmation
import module.feature.confirmation.state.ConfirmationState
import module.feature.confirmation.viewmodel.ConfirmationViewModel

class ConfirmationRenderer(
    private val renderer: Confirmation.Renderer,
    private val viewModel: ConfirmationViewModel,
    private val scope: CoroutineScope
) {

    /**
     * Each call launches a separate collector in scope, and each collector makes its own callback
     * for every state, so it is run once before any state should be acted on.
     */
    fun initializeObserver() {
        viewModel.confirmationState
            .onEach { state ->
                when (state) {
                    is ConfirmationState.Primary -> {
                        renderer.onPrimaryAction()
                    }

                    is ConfirmationState.Secondary -> {
                        renderer.onSecondaryAction()
                    }

                    is ConfirmationState.Cancel -> {
                        renderer.onCancelAction()
                    }

                    is ConfirmationState.None -> {}
                }
            }
            .launchIn(scope)
    }
}
