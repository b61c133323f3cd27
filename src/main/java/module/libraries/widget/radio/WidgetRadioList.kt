/*
 * A checkbox styled through the la_widget_radio_list theme and style attribute that bolds its
 * label when checked and uses the regular font when unchecked.
 */
package module.libraries.widget.radio

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.checkbox.MaterialCheckBox
import module.libraries.widget.R

open class WidgetRadioList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCheckBox(ContextThemeWrapper(context, R.style.la_widget_radio_list), attrs, R.attr.la_widget_radio_list_style) {
    private var isRadioTextBold: Boolean = true

    init{
        initializeEvent()
    }

    private fun initializeEvent() {
        // The click listener runs after the check state has toggled, so isChecked is the new
        // state; setChecked called from code does not change the font, and setting another click
        // listener replaces this one.
        setOnClickListener {
            if (isRadioTextBold) this@WidgetRadioList.setTextSelector(isChecked)
        }
    }

    private fun setTextSelector(isChecked: Boolean) {
        typeface = if (isChecked) {
            ResourcesCompat.getFont(context, R.font.la_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.la_regular)
        }
    }
}
