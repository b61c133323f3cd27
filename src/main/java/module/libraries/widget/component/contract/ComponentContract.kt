/*
 * Declares view contracts for label components, and for content components built from a leading
 * container, a label view and a trailing container. ContentBase requires its LabelView to be a
 * LabelBase over the same Label, TopLabel and BottomLabel types. This way the models passed to a
 * content component always fit its label view.
 */
package module.libraries.widget.component.contract

import android.widget.LinearLayout
import module.libraries.widget.component.model.Content

interface ComponentContract {
    interface LabelBase<Model: Content.LabelBase, TopLabel: Content.TopLabel, BottomLabel: Content.BottomLabel> {
        /**
         * The default body does nothing, so implementers override it only when they need setup.
         */
        fun initializeComponent() {}
        fun showTopLabelOnly(topLabel: TopLabel)
        fun showBottomLabelOnly(bottomLabel: BottomLabel)
        fun showTopLabelAndBottomLabel(model: Model)
    }

    interface LabelHeadingDescription<Model: Content.LabelBase, TopLabel: Content.TopLabel, BottomLabel: Content.BottomLabel>: LabelBase<Model, TopLabel, BottomLabel>{
        fun setDescriptionColor(color: Int)
    }

    /**
     * This is separate from LabelBase, so a label view gains max-line setters only by implementing
     * this interface as well.
     */
    interface LabelBaseMaxLines<Model: Content.LabelBase, TopLabel: Content.TopLabel, BottomLabel: Content.BottomLabel> {
        fun setTopLabelMaxLines(maxLines: Int)
        fun setBottomLabelMaxLines(maxLines: Int)
    }

    interface ContentBase<LabelView: LabelBase<Label, TopLabel, BottomLabel>, Label: Content.LabelBase, TopLabel: Content.TopLabel, BottomLabel: Content.BottomLabel, Model: Content.ContentBase> {
        fun initializeComponent() {}
        fun <Leading: Content.Leading<*>> addLeading(leading: Leading)
        fun <Trailing: Content.Trailing<*>> addTrailing(trailing: Trailing)
        fun addLabel(label: Label)
        fun addTitle(topLabel: TopLabel, marginStart: Int, marginEnd: Int)
        fun addDescription(bottomLabel: BottomLabel, marginStart: Int, marginEnd: Int)
        val leadingView: LinearLayout? get() = null
        val labelView: LabelView?
        val trailingView: LinearLayout? get() = null
        fun setLeadingVerticalBias(bias: Float)
    }
}
