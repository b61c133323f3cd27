/*
 * Gives the info box the error palette from the current theme and the critical highlight icon as
 * its defaults.
 */
package module.libraries.widget.infobox3

import android.content.Context
import android.util.AttributeSet
import module.libraries.widget.R
import module.libraries.widget.infobox3.contract.InfoBox3Contract
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.getColorFromAttr

class WidgetInfoBox3Critical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): WidgetInfoBox3Base(context, attrs) {
    /**
     * The getter builds a fresh object on each read, and each color getter resolves its theme
     * attribute at read time, so values follow the view's context and are never cached here.
     */
    override val defaults: InfoBox3Contract.Defaults
        get() = object: InfoBox3Contract.Defaults {
            override val stepperColor: Int
                get() = context.getColorFromAttr(R.attr.error_fair)
            override val backgroundColor: Int
                get() = context.getColorFromAttr(R.attr.error_root)
            override val strokeColor: Int
                get() = context.getColorFromAttr(R.attr.error_soft)
            override val illustration: ValueImage
                get() = ValueImage.ImageRes(R.drawable.ic_small_highlight_critical_infobox)
        }
}
