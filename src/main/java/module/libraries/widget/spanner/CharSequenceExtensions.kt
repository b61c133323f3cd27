package module.libraries.widget.spanner

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Applies bold style to span.
 *
 * @return [CharSequence] with the specified [CharSequence] bold.
 */
fun CharSequence.bold(): CharSequence {
    return applyStyles(StyleSpan(Typeface.BOLD))
}

/**
 * Applies italic style to span.
 *
 * @return [CharSequence] with the specified [CharSequence] italic.
 */
fun CharSequence.italic(): CharSequence {
    return applyStyles(StyleSpan(Typeface.ITALIC))
}

/**
 * Applies underline style to span.
 *
 * @return [CharSequence] with the specified [CharSequence] underlined.
 */
fun CharSequence.underline(): CharSequence {
    return applyStyles(UnderlineSpan())
}

/**
 * Applies relative scaling to span.
 *
 * @param relativeSize the scale of the span. (1.0 is unchanged)
 * @return [CharSequence] with the specified [CharSequence] scaled according to [relativeSize].
 */
fun CharSequence.scale(
    relativeSize: Float,
): CharSequence {
    // For example, 2.0 draws the text at twice the paint's current size.
    return applyStyles(RelativeSizeSpan(relativeSize))
}

/**
 * Applies x-axis scaling to span.
 *
 * @param relativeSize the scale of the span. (1.0 is unchanged)
 * @return [CharSequence] with the specified [CharSequence] scaled on the x-axis according to [relativeSize].
 */
fun CharSequence.scaleX(
    relativeSize: Float,
): CharSequence {
    return applyStyles(ScaleXSpan(relativeSize))
}

fun CharSequence.backgroundColor(
    @ColorInt color: Int,
): CharSequence {
    return applyStyles(BackgroundColorSpan(color))
}

fun CharSequence.strikeThrough(): CharSequence {
    return applyStyles(StrikethroughSpan())
}

fun CharSequence.superScript(): CharSequence {
    // This only moves the baseline. The text size stays the same unless it is also scaled.
    return applyStyles(SuperscriptSpan())
}

fun CharSequence.subScript(): CharSequence {
    return applyStyles(SubscriptSpan())
}

fun CharSequence.color(@ColorInt color: Int): CharSequence {
    return applyStyles(ForegroundColorSpan(color))
}

fun CharSequence.shiftBaseline(ratio: Float): CharSequence {
    // A positive ratio raises the text and a negative one lowers it, measured in units of the font
    // ascent.
    return applyStyles(BaselineShiftSpan(ratio))
}

/**
 * Every style spans the whole receiver in a new builder. An empty receiver comes back with no
 * spans.
 */
fun <T : CharacterStyle> CharSequence.applyStyles(vararg styles: T): CharSequence {
    return with(FormatSpanner) { this@applyStyles.applyTags(*styles) }
}

/**
 * Applies a click to span.
 *
 * @param textPaint function that exposes the [TextPaint] of the span so it can be customised.
 * @param callback function invoked when triggered.
 * @return [CharSequence] with the specified span clickable with a callback
 */
fun CharSequence.click(
    textPaint: (TextPaint) -> Unit = {},
    callback: (View) -> Unit,
): CharSequence {

    return with(FormatSpanner) {
        this@click.applyTags(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // This drops queued input on the widget, such as a pending long press, so the
                    // click is the only action handled.
                    widget.cancelPendingInputEvents()
                    callback.invoke(widget)
                }

                // super is not called, so the default link colour and underline are never applied.
                // The paint changes only through textPaint, and the default lambda leaves it
                // untouched.
                override fun updateDrawState(paint: TextPaint) {
                    textPaint.invoke(paint)
                }
            },
        )
    }
}

/**
 * Replaces span with a [Drawable] instance.
 *
 * @return [CharSequence] with the specified span using a drawable.
 */
fun CharSequence.image(
    drawable: Drawable,
    paddingLeft: Int = 0,
    paddingRight: Int = 0,
    useTextAlpha: Boolean = false,
): CharSequence {
    return applyStyles(DrawableSpan(drawable, paddingLeft, paddingRight, useTextAlpha))
}
