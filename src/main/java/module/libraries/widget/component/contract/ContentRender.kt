/*
 * Declares rendering callbacks for the leading, trailing, label, title and description parts of
 * content. Unlike ComponentContract.ContentBase, addLabel here also takes start and end margins,
 * as title and description do.
 */
package module.libraries.widget.component.contract

import module.libraries.widget.component.model.Content

interface ContentRender {
    interface Base<Label: Content.LabelBase, TopLabel: Content.TopLabel, BottomLabel: Content.BottomLabel, Model: Content.ContentBase> {
        fun addLabel(label: Label, marginStart: Int, marginEnd: Int)
        fun <Leading: Content.Leading<*>> addLeading(leading: Leading)
        fun <Trailing: Content.Trailing<*>> addTrailing(trailing: Trailing)
        fun addTitle(topLabel: TopLabel, marginStart: Int, marginEnd: Int)
        fun addDescription(bottomLabel: BottomLabel, marginStart: Int, marginEnd: Int)
    }
}
