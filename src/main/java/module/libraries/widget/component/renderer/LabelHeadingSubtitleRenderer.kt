/*
 * Listens to the view model's state flow and, on each emission, sets the label's description
 * colour from `state.color`. No other part of the state is used.
 */
package module.libraries.widget.component.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.component.contract.ComponentContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.LabelHeadingSubtitleState
import module.libraries.widget.component.viewmodel.LabelHeadingSubtitleViewModel

class LabelHeadingSubtitleRenderer(
        private val label: ComponentContract.LabelHeadingDescription<Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>,
        private val labelBaseViewModel: LabelHeadingSubtitleViewModel,
        private val scope: CoroutineScope
) {

    /**
     * Rendering starts only once this is called. Each call launches one more collector in `scope`,
     * so every colour would be applied once per call.
     */
    fun initializeObserver() {
        labelBaseViewModel.state
                .onEach { state ->
                    label.setDescriptionColor(state.color)
                }
                .launchIn(scope)
    }
}
