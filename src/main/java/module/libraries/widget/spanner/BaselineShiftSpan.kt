package module.libraries.widget.spanner

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Shifts the baseline of the span by a fraction of the font ascent.
 *
 * Applied both when drawing and when measuring the text.
 *
 * @param ratio the fraction of the font ascent to rise above the baseline, or
 *   negative to fall below it.
 */
class BaselineShiftSpan(
    private val ratio: Float,
) : MetricAffectingSpan() {

    private fun shift(textPaint: TextPaint, ratio: Float): Int {
        // ascent() is negative, so a positive ratio gives a negative shift and raises the text:
        // ascent -20 with ratio 0.5 adds -10. Shifts from nested spans add up.
        val baselineShift = textPaint.baselineShift + (textPaint.ascent() * ratio).toInt()

        return baselineShift
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift = shift(textPaint, ratio)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift = shift(textPaint, ratio)
    }
}
