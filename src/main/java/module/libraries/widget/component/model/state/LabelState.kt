/*
 * Tags a Content.LabelBase model as title-and-description, title-only or description-only, with
 * EmptyLabel as a shared object.
 */
package module.libraries.widget.component.model.state

import module.libraries.widget.component.model.Content

sealed class LabelState<Model : Content.LabelBase>(
    open val label: Model,
) {
    data class TitleAndDescription<Model : Content.LabelBase>(
        override val label: Model
    ) : LabelState<Model>(label)

    data class TitleOnly<Model : Content.LabelBase>(
        override val label: Model
    ) : LabelState<Model>(label)

    data class DescriptionOnly<Model : Content.LabelBase>(
        override val label: Model
    ) : LabelState<Model>(label)

    /**
     * This object is typed to the base Content.LabelBase, so the invariant LabelState makes it a
     * LabelState of no narrower model.
     */
    object EmptyLabel : LabelState<Content.LabelBase>(Content.EmptyLabelBase())
}
