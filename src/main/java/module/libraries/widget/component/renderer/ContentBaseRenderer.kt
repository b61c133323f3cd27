/*
 * Turns each content state emitted by the view model into calls that build a row from a leading
 * element, a label part and a trailing element on the content contract. `initializeObserver`
 * collects the state flow in the given scope, and `renderState` picks one render method per layout
 * variant. Each method adds the leading and/or trailing element first, then the label part.
 * Margins are read from the state's label dimension (null means 0) and used only on a side that
 * has a neighbouring element; the other side gets 0. `addLabel` writes these margins into the
 * label's dimension, while `addTitle` and `addDescription` pass them as arguments.
 */
package module.libraries.widget.component.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.component.contract.ComponentContract
import module.libraries.widget.component.contract.ContentRender
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.state.ContentState
import module.libraries.widget.component.ui.label.LabelBase
import module.libraries.widget.component.viewmodel.ContentBaseViewModel

/**
 * The type parameters fix what the label parts are cast to; the casts in the render methods assume
 * the state's content holds values of these types.
 */
class ContentBaseRenderer<Label : Content.LabelBase, TopLabel : Content.TopLabel, BottomLabel : Content.BottomLabel, Model : Content.ContentBase>(
    private val content: ComponentContract.ContentBase<LabelBase<*, Label, TopLabel, BottomLabel>, Label, TopLabel, BottomLabel, Model>,
    private val contentBaseViewModel: ContentBaseViewModel<Label, TopLabel, BottomLabel, Model>,
    private val scope: CoroutineScope
) : ContentRender.Base<Label, TopLabel, BottomLabel, Model> {

    /**
     * Nothing is rendered until this is called. Each call launches another collector in `scope`,
     * so calling it twice renders every state twice. Collection ends when the scope is cancelled.
     */
    fun initializeObserver() {
        contentBaseViewModel.contentState
                .onEach { state ->
                    renderState(state)
                }
                .launchIn(scope)
    }

    private fun renderState(state: ContentState<Content.ContentBase>) {
        // The three variants with only a label part (`TopBottomLabel`, `TopLabel`, `BottomLabel`)
        // pass 0 for both margins, because nothing sits beside the text. `EmptyContent` adds
        // nothing at all.
        when (state) {
            is ContentState.LeadingTopBottomLabelTrailing -> {
                renderLeadingTopBottomLabelTrailing(state)
            }
            is ContentState.LeadingTopLabelTrailing -> {
                renderLeadingTopLabelTrailing(state)
            }
            is ContentState.LeadingBottomLabelTrailing -> {
                renderLeadingBottomLabelTrailing(state)
            }
            is ContentState.LeadingTopBottomLabel -> {
                renderLeadingTopBottomLabel(state)
            }
            is ContentState.LeadingTopLabel -> {
                renderLabelTopLabel(state)
            }
            is ContentState.LeadingBottomLabel -> {
                renderLeadingBottomLabel(state)
            }
            is ContentState.TopBottomLabelTrailing -> {
                renderTopBottomLabelTrailing(state)
            }
            is ContentState.TopLabelTrailing -> {
                renderTopLabelTrailing(state)
            }
            is ContentState.BottomLabelTrailing -> {
                renderBottomLabelTrailing(state)
            }
            is ContentState.TopBottomLabel -> addLabel(state.content.labelBase as Label, marginStart = 0, marginEnd = 0)
            is ContentState.TopLabel -> addTitle(
                    state.content.labelBase.topLabel as TopLabel,
                    marginStart = 0,
                    marginEnd = 0
            )
            is ContentState.BottomLabel -> addDescription(
                    state.content.labelBase.bottomLabel as BottomLabel,
                    marginStart = 0,
                    marginEnd = 0
            )
            is ContentState.EmptyContent -> {

            }
        }
    }

    /**
     * `trailing` must be non-null for this variant, or `!!` throws. Example: a label dimension
     * with end 16 gives the description start 0 and end 16. A null dimension gives 0 and 0.
     */
    private fun renderBottomLabelTrailing(state: ContentState<Content.ContentBase>) {
        addTrailing(state.content.trailing!!)
        addDescription(
                state.content.labelBase.bottomLabel as BottomLabel,
                marginStart = 0,
                marginEnd = state.getMarginEnd()
        )
    }

    /**
     * Same shape as the bottom-label variant, but it sends the top label through `addTitle`. Only
     * the end margin comes from the dimension, since only a trailing element is present.
     */
    private fun renderTopLabelTrailing(state: ContentState<Content.ContentBase>) {
        addTrailing(state.content.trailing!!)
        addTitle(
                state.content.labelBase.topLabel as TopLabel,
                marginStart = 0,
                marginEnd = state.getMarginEnd()
        )
    }

    /**
     * Passes the whole label base, top and bottom together, so `addLabel` stores the end margin on
     * it. The start margin is 0.
     */
    private fun renderTopBottomLabelTrailing(state: ContentState<Content.ContentBase>) {
        addTrailing(state.content.trailing!!)
        addLabel(
                state.content.labelBase as Label,
                marginStart = 0,
                marginEnd = state.getMarginEnd()
        )
    }

    /**
     * `leading` must be non-null. The leading element is added first, and only the start margin is
     * taken from the dimension.
     */
    private fun renderLeadingBottomLabel(state: ContentState<Content.ContentBase>) {
        addLeading(state.content.leading!!)
        addDescription(
                state.content.labelBase.bottomLabel as BottomLabel,
                marginStart = state.getMarginStart(),
                marginEnd = 0
        )
    }

    /**
     * Leading plus top label only. The start margin comes from the dimension and the end margin is
     * forced to 0.
     */
    private fun renderLabelTopLabel(state: ContentState<Content.ContentBase>) {
        addLeading(state.content.leading!!)
        addTitle(
                state.content.labelBase.topLabel as TopLabel,
                marginStart = state.getMarginStart(),
                marginEnd = 0
        )
    }

    /**
     * `addLabel` sets the end to 0 on the label's own dimension. With a dimension of start 12 and
     * end 16, the object ends up with start 12 and end 0.
     */
    private fun renderLeadingTopBottomLabel(state: ContentState<Content.ContentBase>) {
        addLeading(state.content.leading!!)
        addLabel(state.content.labelBase as Label, marginStart = state.getMarginStart(), marginEnd = 0)
    }

    /**
     * Both `leading` and `trailing` must be non-null. Both margins come from the dimension, so
     * start 8 and end 16 reach `addDescription` unchanged.
     */
    private fun renderLeadingBottomLabelTrailing(state: ContentState<Content.ContentBase>) {
        addLeading(state.content.leading!!)
        addTrailing(state.content.trailing!!)
        addDescription(
                state.content.labelBase.bottomLabel as BottomLabel,
                marginStart = state.getMarginStart(),
                marginEnd = state.getMarginEnd()
        )
    }

    private fun renderLeadingTopLabelTrailing(state: ContentState<Content.ContentBase>) {
        addLeading(state.content.leading!!)
        addTrailing(state.content.trailing!!)
        addTitle(
                state.content.labelBase.topLabel as TopLabel,
                marginStart = state.getMarginStart(),
                marginEnd = state.getMarginEnd()
        )
    }

    /**
     * The full variant: both side elements are added, then the whole label with both margins from
     * its own dimension, so the dimension values stay as they were.
     */
    private fun renderLeadingTopBottomLabelTrailing(state: ContentState<Content.ContentBase>){
        addLeading(state.content.leading!!)
        addTrailing(state.content.trailing!!)
        addLabel(
                state.content.labelBase as Label,
                marginStart = state.getMarginStart(),
                marginEnd = state.getMarginEnd()
        )
    }

    override fun <Leading : Content.Leading<*>> addLeading(leading: Leading) {
        content.addLeading(leading)
    }

    override fun <Trailing : Content.Trailing<*>> addTrailing(trailing: Trailing) {
        content.addTrailing(trailing)
    }

    /**
     * Unlike `addTitle` and `addDescription`, this stores the margins on the label object itself.
     * The render methods pass the same object they read the margins from, so a side given 0 is
     * reset to 0 in the model. If `dimension` is null, the margins are dropped and the label is
     * added as is.
     */
    override fun addLabel(label: @UnsafeVariance Label, marginStart: Int, marginEnd: Int) {
        label.dimension?.start = marginStart
        label.dimension?.end = marginEnd
        content.addLabel(label)
    }

    override fun addTitle(topLabel: @UnsafeVariance TopLabel, marginStart: Int, marginEnd: Int) {
        content.addTitle(topLabel, marginStart, marginEnd)
    }

    override fun addDescription(
            bottomLabel: @UnsafeVariance BottomLabel,
            marginStart: Int, marginEnd: Int
    ) {
        content.addDescription(bottomLabel, marginStart, marginEnd)
    }

    /**
     * Reads from the state's own content rather than from any stored field. A missing dimension or
     * start value yields 0.
     */
    private fun ContentState<Content.ContentBase>.getMarginStart() = content.labelBase.dimension?.start ?: 0

    private fun ContentState<Content.ContentBase>.getMarginEnd() = content.labelBase.dimension?.end ?: 0
}
