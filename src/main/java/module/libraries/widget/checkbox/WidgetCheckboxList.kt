/*
 * An open checkbox for list rows whose text switches between bold and regular fonts as it is
 * clicked. The init listener reads isChecked after the click has already toggled it, then picks
 * the font. Setting isChecked from code does not change the font, and an outside
 * setOnClickListener call replaces this listener. The minimum width follows the default checkbox.
 */
package module.libraries.widget.checkbox

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

import module.libraries.widget.R

open class WidgetCheckboxList @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatCheckBox(
	ContextThemeWrapper(context, R.style.la_widget_checkbox_list),
	attrs,
	R.style.la_widget_checkbox_list
) {
	private var isCheckTextBold: Boolean = true

	init {
		initializeEvent()
	}

	override fun getSuggestedMinimumWidth(): Int {
		return compoundPaddingLeft + compoundPaddingRight
	}

	private fun initializeEvent() {
		setOnClickListener {
			if (isCheckTextBold) setTextSelector(this.isChecked)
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
