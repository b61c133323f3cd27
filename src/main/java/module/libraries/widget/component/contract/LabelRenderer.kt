/*
 * Declares the three ways a label renderer can show labels: top label only, bottom label only, or
 * both from one model.
 */
package module.libraries.widget.component.contract

import module.libraries.widget.component.model.Content

interface LabelRenderer {
    interface Base<Model: Content.LabelBase, TopLabel: Content.TopLabel, BottomLabel: Content.BottomLabel> {
        fun showTopLabelOnly(topLabel: TopLabel)
        fun showBottomLabelOnly(bottomLabel: BottomLabel)
        fun showTopLabelAndBottomLabel(model: Model)
    }
}
