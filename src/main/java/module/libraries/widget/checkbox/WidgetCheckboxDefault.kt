/*
 * A checkbox that applies its default checkbox style in all three constructors, both as a wrapping
 * theme and as the default style. Its suggested minimum width is only the left plus right compound
 * padding, so minimum widths from minWidth or the background are not applied.
 */
package module.libraries.widget.checkbox

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox

import module.libraries.widget.R

class WidgetCheckboxDefault : AppCompatCheckBox {
	constructor(context: Context) : super(
		ContextThemeWrapper(context, R.style.la_widget_checkbox_default),
		null,
		R.style.la_widget_checkbox_default
	)
	constructor(context: Context, attrs: AttributeSet) : super(
		ContextThemeWrapper(context, R.style.la_widget_checkbox_default),
		attrs,
		R.style.la_widget_checkbox_default
	)
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
		ContextThemeWrapper(context, R.style.la_widget_checkbox_default),
		attrs,
		R.style.la_widget_checkbox_default
	)

	override fun getSuggestedMinimumWidth(): Int {
		return compoundPaddingLeft + compoundPaddingRight
	}
}
