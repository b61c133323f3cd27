/*
 * Observes the label state flow and forwards each state to the matching show call on the label
 * contract. Title-and-description passes the whole model, while title-only and description-only
 * pass just the top or bottom part. An empty label triggers no call. The class is open, so a
 * subclass can override the show methods that the observer calls.
 */
package module.libraries.widget.component.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.component.contract.ComponentContract
import module.libraries.widget.component.contract.LabelRenderer
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.state.LabelState
import module.libraries.widget.component.viewmodel.LabelBaseViewModel

open class LabelBaseRenderer<Model : Content.LabelBase, TopLabel : Content.TopLabel, BottomLabel : Content.BottomLabel>(
    private val label: ComponentContract.LabelBase<Model, TopLabel, BottomLabel>,
    private val labelBaseViewModel: LabelBaseViewModel<Model, TopLabel, BottomLabel>,
    private val scope: CoroutineScope
) : LabelRenderer.Base<Model, TopLabel, BottomLabel> {

    /**
     * Must be called to start rendering. Each call adds one more collector in `scope`, and
     * collection ends when the scope is cancelled.
     */
    fun initializeObserver() {
        labelBaseViewModel.labelState
                .onEach { state ->
                    when (state) {
                        is LabelState.TitleAndDescription -> {
                            // The cast to `Model` assumes the state carries the model type this
                            // renderer was built for.
                            showTopLabelAndBottomLabel(state.label as Model)
                        }
                        is LabelState.TitleOnly -> {
                            showTopLabelOnly(state.label.topLabel as TopLabel)
                        }
                        is LabelState.DescriptionOnly -> {
                            showBottomLabelOnly(state.label.bottomLabel as BottomLabel)
                        }
                        is LabelState.EmptyLabel -> {

                        }
                    }
                }
                .launchIn(scope)
    }

    /**
     * Each show method passes its argument straight to the contract without changing it.
     */
    override fun showTopLabelAndBottomLabel(model: @UnsafeVariance Model) {
        label.showTopLabelAndBottomLabel(model)
    }

    override fun showTopLabelOnly(topLabel: @UnsafeVariance TopLabel) {
        label.showTopLabelOnly(topLabel)
    }

    override fun showBottomLabelOnly(bottomLabel: @UnsafeVariance BottomLabel) {
        label.showBottomLabelOnly(bottomLabel)
    }
}
