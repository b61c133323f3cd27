/*
 * TextView styling helpers: bolding the current text, setting a pixel text size from a dimension
 * resource, placing a right-side icon with padding, and applying a hex color or the default text
 * color. applySize maps size words to dimension resources through setTextAppearanceCompat.
 */
package module.features.payment.presentation.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import module.features.payment.presentation.R

fun TextView.bold() {
    val bold = SpannableString(text)
    // The span covers the whole text, and reassigning text is what makes it visible; a later text
    // change replaces it.
    bold.setSpan(StyleSpan(Typeface.BOLD), 0, bold.length, 0)
    text = bold
}

private fun TextView.applySize(size: String) {
    when {
        // The checks ignore case and run in order, so "Large" maps to body, while "smallish" and
        // any unmatched word such as "xl" fall through to small and caption respectively.
        size.contains("small", true) -> setTextAppearanceCompat(R.dimen.la_font_size_overline)
        size.contains("medium", true) -> setTextAppearanceCompat(R.dimen.la_font_size_caption)
        size.contains("large", true) -> setTextAppearanceCompat(R.dimen.la_font_size_body)
        else -> setTextAppearanceCompat(R.dimen.la_font_size_caption)
    }
}

private fun TextView.applyIcon(@DrawableRes icon: Int?, isValue: Boolean = false) {
    if (!isValue) {
        // A null icon becomes 0, which clears the right drawable; when isValue is true, nothing
        // changes.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, icon ?: 0, 0)
        compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.la_padding_octar)
    }
}

fun TextView.applyColor(colorHex: String?) {
    // Color.parseColor throws IllegalArgumentException for a non-blank value it cannot parse.
    setTextColor(if (colorHex.isNullOrBlank()) ContextCompat.getColor(context, R.color.la_primary_default_text) else Color.parseColor(colorHex))
}

fun TextView.setTextAppearanceCompat(@DimenRes textSizeResId: Int) {
    // The size is given in raw pixels because getDimension already converts the resource to pixels
    // for the current density.
    this.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeResId)
    )
}
