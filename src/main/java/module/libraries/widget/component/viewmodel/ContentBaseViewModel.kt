package module.libraries.widget.component.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.component.model.state.ContentState

class ContentBaseViewModel<
        Label : Content.LabelBase,
        TopLabel : Content.TopLabel,
        BottomLabel : Content.BottomLabel,
        Model : Content.ContentBase
        > : ViewModel() {
    // Holds the leading, label and trailing gathered so far, so each add call keeps what the
    // earlier calls set and changes only one piece.
    private val contentBase: MutableStateFlow<Content.ContentBase> =
        MutableStateFlow(Content.EmptyContentBase())
    // Starts as EmptyContent and changes only once the label has a top or a bottom label.
    val contentState: MutableStateFlow<ContentState<Content.ContentBase>> =
        MutableStateFlow(ContentState.EmptyContent)
    private var marginStart: Int = 0
    private var marginEnd: Int = 0

    /**
     * This function is adding a [Content.Leading] view to [contentState].
     * @param leading The object [Content.Leading].
     * @param marginBetweenLeadingToLabel The margin end of leading view, the margin start of label view.
     */
    fun <Leading : Content.Leading<*>> addLeading(
        leading: Leading,
        marginBetweenLeadingToLabel: Int = 16
    ) {
        contentBase.value.also {
            it.leading = leading
            // Only the leading-side margin is passed, so the trailing side uses 16 unless the
            // label or marginEnd holds another non-16 value.
            setContent(
                Content.ContentBase(it.leading, it.labelBase, it.trailing) as Model,
                marginBetweenLeadingToLabel = marginBetweenLeadingToLabel
            )
        }
    }

    /**
     * This function is adding a [Content.Trailing] view to [contentState].
     * @param trailing The object [Content.Trailing].
     * @param marginBetweenLabelToTrailing The margin end of label view, the margin start of trailing view.
     */
    fun <Trailing : Content.Trailing<*>> addTrailing(
        trailing: Trailing,
        marginBetweenLabelToTrailing: Int = 16
    ) {
        contentBase.value.also {
            it.trailing = trailing
            setContent(
                Content.ContentBase(it.leading, it.labelBase, it.trailing) as Model,
                marginBetweenLabelToTrailing = marginBetweenLabelToTrailing
            )
        }
    }

    /**
     * This function is adding a [Content.LabelBase] view to [contentState].
     * @param label The object [Content.LabelBase].
     * @param marginStart The margin start view to left.
     * @param marginEnd The margin end view to right.
     */
    fun addLabel(
        label: Label,
        marginStart: Int = 16,
        marginEnd: Int = 16
    ) {
        contentBase.value.also {
            it.labelBase = label
            // marginStart and marginEnd fill the leading-to-label and label-to-trailing parameters
            // by position.
            setContent(Content.ContentBase(it.leading, it.labelBase, it.trailing) as Model, marginStart, marginEnd)
        }
    }

    /**
     * This function is adding the [Content.TopLabel] view to [Content.LabelBase].
     *
     * @param topLabel The object [Content.TopLabel].
     * @param marginStart The margin start view to left.
     * @param marginEnd The margin end view to right.
     */
    fun addTopLabel(
        topLabel: TopLabel,
        marginStart: Int = 16,
        marginEnd: Int = 16
    ) {
        contentBase.value.also {
            it.labelBase.topLabel = topLabel
            setContent(Content.ContentBase(it.leading, it.labelBase, it.trailing) as Model, marginStart, marginEnd)
        }
    }

    /**
     * This function is adding the [Content.BottomLabel] view to [Content.LabelBase].
     *
     * @param bottomLabel The object [Content.BottomLabel].
     * @param marginStart The margin start view to left.
     * @param marginEnd The margin end view to right.
     */
    fun addBottomLabel(
        bottomLabel: BottomLabel,
        marginStart: Int = 16,
        marginEnd: Int = 16
    ) {
        contentBase.value.also {
            it.labelBase.bottomLabel = bottomLabel
            setContent(Content.ContentBase(it.leading, it.labelBase, it.trailing) as Model, marginStart, marginEnd)
        }
    }

    /**
     * The function for setting user interface according to the Content component.
     * This function will provide a various layouts.
     *
     * @param model The object [Content.ContentBase].
     * @param marginBetweenLeadingToLabel The margin end of leading view, the margin start of label view.
     * @param marginBetweenLabelToTrailing The margin end of label view, the margin start of trailing view.
     */
    fun setContent(
        model: Model,
        marginBetweenLeadingToLabel: Int = 16,
        marginBetweenLabelToTrailing: Int = 16
    ) {
        // The four branches cover every leading and trailing combination, so exactly one handler
        // runs.
        when {
            model.leading != null && model.trailing != null -> handleLeadingLabelTrailing(
                model,
                marginBetweenLeadingToLabel,
                marginBetweenLabelToTrailing
            )

            (model.leading != null && model.trailing == null) -> handleLeadingLabel(
                model,
                marginBetweenLeadingToLabel
            )

            (model.leading == null && model.trailing != null) -> handleLabelTrailing(
                model,
                marginBetweenLabelToTrailing
            )

            (model.leading == null && model.trailing == null) -> handleLabel(
                model,
                marginBetweenLeadingToLabel,
                marginBetweenLabelToTrailing
            )
        }
    }

    private fun handleLeadingLabelTrailing(
        model: Model,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int
    ) {
        val marginLeadingToLabel =
            getMarginBetweenLeadingToLabel(
                model,
                marginBetweenLeadingToLabel
            )
        val marginLabelToTrailing =
            getMarginBetweenLabelToTrailing(
                model,
                marginBetweenLabelToTrailing
            )
        // The computed margins are written onto the label, so the next setContent call reads any
        // non-default margin back through the getMargin functions.
        model.labelBase.dimension =
            ViewConfiguration.Dimension(
                0, 0,
                marginLeadingToLabel,
                marginLabelToTrailing
            )
        // If the label has neither a top nor a bottom label, contentState keeps its previous
        // value.
        when {
            model.labelBase.topLabel != null && model.labelBase.bottomLabel != null -> contentState.value =
                ContentState.LeadingTopBottomLabelTrailing(model)

            model.labelBase.topLabel != null && model.labelBase.bottomLabel == null -> contentState.value =
                ContentState.LeadingTopLabelTrailing(model)

            (model.labelBase.topLabel == null && model.labelBase.bottomLabel != null) -> contentState.value =
                ContentState.LeadingBottomLabelTrailing(model)
        }
    }

    private fun handleLeadingLabel(
        model: Model,
        marginBetweenLeadingToLabel: Int
    ) {
        val marginLeadingToLabel =
            getMarginBetweenLeadingToLabel(
                model,
                marginBetweenLeadingToLabel
            )
        // With no trailing piece the label needs no end margin, so only the leading-side margin is
        // kept.
        model.labelBase.dimension =
            ViewConfiguration.Dimension(
                0, 0,
                marginLeadingToLabel,
                0
            )
        when {
            model.labelBase.topLabel != null && model.labelBase.bottomLabel != null -> contentState.value =
                ContentState.LeadingTopBottomLabel(model)

            model.labelBase.topLabel != null && model.labelBase.bottomLabel == null -> contentState.value =
                ContentState.LeadingTopLabel(model)

            (model.labelBase.topLabel == null && model.labelBase.bottomLabel != null) -> contentState.value =
                ContentState.LeadingBottomLabel(model)
        }
    }

    private fun handleLabelTrailing(
        model: Model,
        marginBetweenLabelToTrailing: Int
    ) {
        val marginLabelToTrailing =
            getMarginBetweenLabelToTrailing(
                model,
                marginBetweenLabelToTrailing
            )
        // With no leading piece the label needs no start margin, so only the trailing-side margin
        // is kept.
        model.labelBase.dimension =
            ViewConfiguration.Dimension(
                0, 0,
                0, marginLabelToTrailing
            )
        when {
            model.labelBase.topLabel != null && model.labelBase.bottomLabel != null -> contentState.value =
                ContentState.TopBottomLabelTrailing(model)

            model.labelBase.topLabel != null && model.labelBase.bottomLabel == null -> contentState.value =
                ContentState.TopLabelTrailing(model)

            (model.labelBase.topLabel == null && model.labelBase.bottomLabel != null) -> contentState.value =
                ContentState.BottomLabelTrailing(model)
        }
    }

    private fun handleLabel(
        model: Model,
        marginBetweenLeadingToLabel: Int,
        marginBetweenLabelToTrailing: Int
    ) {
        // These are written only in the label-only layout, and are read back once a leading or
        // trailing piece is added.
        marginStart = marginBetweenLeadingToLabel
        marginEnd = marginBetweenLabelToTrailing
        when {
            model.labelBase.topLabel != null && model.labelBase.bottomLabel != null -> contentState.value =
                ContentState.TopBottomLabel(model)

            model.labelBase.topLabel != null && model.labelBase.bottomLabel == null -> contentState.value =
                ContentState.TopLabel(model)

            (model.labelBase.topLabel == null && model.labelBase.bottomLabel != null) -> contentState.value =
                ContentState.BottomLabel(model)
        }
    }

    // Picks the first margin that is positive and not 16: the label's stored start, then
    // marginStart from an earlier label-only layout, then the argument. Example: stored start 24
    // gives 24 whatever is passed; stored start 16 and marginStart 0 with an argument of 8 gives
    // 8.
    private fun getMarginBetweenLeadingToLabel(
        model: Model,
        marginBetweenLeadingToLabel: Int
    ): Int {
        if ((model.labelBase.dimension?.start ?: 0).let { it > 0 } &&
            (model.labelBase.dimension?.start ?: 0) != 16
        ) return model.labelBase.dimension?.start ?: 0

        // A value of 0 or 16 counts as not overridden, so a default 16 passed later never replaces
        // a custom margin kept here.
        if (marginStart.let { it > 0 } && marginStart != 16) return marginStart
        return marginBetweenLeadingToLabel
    }

    // Same rule as the leading side, for the end margin: the label's stored end, then marginEnd,
    // then the argument.
    private fun getMarginBetweenLabelToTrailing(
        model: Model,
        marginBetweenLabelToTrailing: Int
    ): Int {
        if ((model.labelBase.dimension?.end ?: 0).let { it > 0 } &&
            (model.labelBase.dimension?.end ?: 0) != 16
        ) return model.labelBase.dimension?.end ?: 0

        if (marginEnd.let { it > 0 } && marginEnd != 16) return marginEnd
        return marginBetweenLabelToTrailing
    }
}
