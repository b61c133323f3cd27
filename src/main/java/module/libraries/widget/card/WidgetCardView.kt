/*
 * A Material card preset to a white background, no visible ripple, a thin light stroke, no
 * elevation and rounded corners. The context is wrapped in the card style, which is also passed as
 * the default style. The init block then sets each of these properties in code, overriding the
 * styled values. Dimensions are converted with toPx, and the ARGB color constants are Long
 * literals narrowed with toInt.
 */
package module.libraries.widget.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.card.MaterialCardView

import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

class WidgetCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : MaterialCardView(
	ContextThemeWrapper(context, R.style.la_widget_card),
	attrs,
	R.style.la_widget_card
) {
	init {
		setCardBackgroundColor(CARD_BACKGROUND_COLOR.toInt())
		rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
		strokeWidth = STROKE_WIDTH.toPx(context)
		strokeColor = STROKE_COLOR.toInt()
		cardElevation = CARD_ELEVATION.toPx(context)
		radius = RADIUS_SIZE.toPx(context)
	}

	companion object {
		private const val CARD_BACKGROUND_COLOR = 0xFFFFFFFF
		private const val STROKE_COLOR = 0xFFE1E1ED
		private const val STROKE_WIDTH = 1
		private const val CARD_ELEVATION = 0.0f
		private const val RADIUS_SIZE = 6f
	}
}
