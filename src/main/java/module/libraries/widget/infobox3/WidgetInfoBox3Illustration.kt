/*
 * Turns the info box into a variant whose illustration fills the full height at the end edge, with
 * the description ending against it and Action additionals ignored. The layout edits happen once
 * in init, after the base has inflated the binding and applied the XML attributes. Its defaults
 * mix theme colors with one fixed hex background.
 */
package module.libraries.widget.infobox3

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import module.libraries.widget.R
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.getColorFromAttr
import module.libraries.widget.utilities.toPx

class WidgetInfoBox3Illustration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): WidgetInfoBox3Base(context, attrs) {

    init {
        // Runs after the base init, so the binding is already inflated and the attribute events
        // are already queued.
        renderIllustrationType()
    }

    override val defaults: InfoBox3Contract.Defaults
        get() = object: InfoBox3Contract.Defaults {
            override val stepperColor: Int
                get() = context.getColorFromAttr(R.attr.white_root)
            override val backgroundColor: Int
                get() = Color.parseColor("#DBE3E8")
            override val strokeColor: Int
                get() = context.getColorFromAttr(R.attr.white_soft)
            override val illustration: ValueImage
                get() = ValueImage.ImageRes(R.drawable.ic_infobox_illustration)
        }

    private fun renderIllustrationType() {
        (viewBinding.illustrationInfobox.layoutParams as ConstraintLayout.LayoutParams).run {
            // A height of 0 in a ConstraintLayout means match constraints, so with top and bottom
            // tied to the parent the image stretches over the full height; 0.toPx is 0 at any
            // density.
            height = 0.toPx(viewBinding.illustrationInfobox.context)
            // Clearing the start anchor leaves only the end constraint, which keeps the image
            // against the end edge.
            startToStart = ConstraintSet.UNSET
            topToTop = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            // Reassigning the params is what makes the edited constraints take effect.
            viewBinding.illustrationInfobox.layoutParams = this
        }
        // MATRIX draws through the image matrix instead of fitting the drawable to the view
        // bounds.
        viewBinding.illustrationInfobox.scaleType = ImageView.ScaleType.MATRIX

        (viewBinding.descriptionInfobox.layoutParams as ConstraintLayout.LayoutParams).run {
            setMarginEnd(0.toPx(context))
            // Inside run the LayoutParams has no such method, so this calls the view's own
            // Configurator setter and queues an event that the renderer applies later, whereas the
            // margin above is set directly.
            updateConstraintEndById(viewBinding.illustrationInfobox.id)
            viewBinding.descriptionInfobox.layoutParams = this
        }
    }

    override fun setAdditional(additional: InfoBox3Contract.InfoBoxAdditional?) {
        // Action additionals are dropped silently; null and every other kind still go to the base.
        if (additional is InfoBox3Contract.InfoBoxAdditional.Action) return
        super.setAdditional(additional)
    }
}
