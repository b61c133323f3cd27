/*
 * Supplies the warning look for the third info box widget: it extends WidgetInfoBox3Base and
 * overrides its defaults so that the stepper, background and stroke colors come from warning theme
 * attributes, and the illustration is a fixed warning drawable.
 */
package module.libraries.widget.infobox3

import android.content.Context
import android.util.AttributeSet

import module.libraries.widget.R
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.getColorFromAttr

class WidgetInfoBox3Warning(context: Context, attrs: AttributeSet? = null) : WidgetInfoBox3Base(context, attrs) {

    /**
     * The getter builds a new anonymous Defaults object on every read, and each color resolves its
     * theme attribute through the view's context only when read.
     */
    override val defaults: InfoBox3Contract.Defaults
        get() = object : InfoBox3Contract.Defaults {
            override val stepperColor: Int get() {
                return context.getColorFromAttr(R.attr.warning_fair)
            }

            override val backgroundColor: Int get() {
                return context.getColorFromAttr(R.attr.warning_root)
            }

            override val strokeColor: Int get() {
                return context.getColorFromAttr(R.attr.warning_soft)
            }

            override val illustration: ValueImage get() {
                return ValueImage.ImageRes(R.drawable.ic_small_highlight_warning_infobox)
            }
        }
}
