/*
 * Wraps a Content.ContentBase model in a case whose name spells out a layout built from leading,
 * top label, bottom label and trailing parts. Every case but EmptyContent is a data class that is
 * generic over the model type, so its equality, hashing and copy come from the wrapped content.
 * EmptyContent is a single shared object holding an EmptyContentBase.
 */
package module.libraries.widget.component.model.state

import module.libraries.widget.component.model.Content

/**
 * The content property is open so that each case can override it with its own constructor
 * property, which its data class then uses for equals, hashCode and toString.
 */
sealed class ContentState<Model : Content.ContentBase>(
    open val content: Model,
) {
    /**
     * The twelve cases cover each combination of leading present or absent, trailing present or
     * absent, and top-and-bottom, top-only or bottom-only labels, giving 2 × 2 × 3 cases.
     */
    data class LeadingTopBottomLabelTrailing<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class LeadingTopLabelTrailing<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class LeadingBottomLabelTrailing<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class LeadingTopBottomLabel<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class LeadingTopLabel<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class LeadingBottomLabel<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class TopBottomLabelTrailing<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class TopLabelTrailing<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class BottomLabelTrailing<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class TopBottomLabel<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class TopLabel<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    data class BottomLabel<Model : Content.ContentBase>(
        override val content: Model
    ) : ContentState<Model>(content)

    /**
     * Because ContentState is invariant and this object is typed to the base Content.ContentBase,
     * it is a ContentState<Content.ContentBase> and not a ContentState of any narrower model.
     */
    object EmptyContent : ContentState<Content.ContentBase>(
        content = Content.EmptyContentBase()
    )
}
