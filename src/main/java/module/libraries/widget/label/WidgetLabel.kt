/*
 * Defines a scale of text view types, each fixing a text size in sp and a bold or regular font
 * through one shared base, plus two TextView helpers. Several steps share identical values and
 * differ only by type. Examples are Heading and Heading4 at 20 sp bold, and Subtitle and
 * TitleLarge at 16 sp bold.
 */
package module.libraries.widget.label

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import java.util.Locale
import module.libraries.utilities.extension.toCurrency as currency
import module.libraries.widget.R

/**
 * Text view with a fixed typography: size in sp and font. Each label below is one step of the
 * scale.
 */
open class WidgetLabelBase(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    textSizeSp: Float,
    @FontRes font: Int,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass constructor has applied attrs and defStyleAttr, so these values
     * override any text size or font from the layout or theme.
     */
    init {
        // Unit SP makes the size follow the user's font size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        // Loaded synchronously on every construction of a label.
        typeface = ResourcesCompat.getFont(context, font)
    }
}

/**
 * 20 sp bold, the same values as WidgetLabelHeading4.
 */
open class WidgetLabelHeading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 20f, R.font.la_bold)

/**
 * 16 sp bold, the same values as WidgetLabelTitleLarge.
 */
open class WidgetLabelSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 16f, R.font.la_bold)

open class WidgetLabelTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 14f, R.font.la_bold)

open class WidgetLabelTitleSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 12f, R.font.la_bold)

/**
 * 14 sp regular, the same as WidgetLabelBodyMedium. WidgetLabelTitle and WidgetLabelTitleMedium
 * are the bold 14 sp pair.
 */
open class WidgetLabelBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 14f, R.font.la_regular)

open class WidgetLabelBodySmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 12f, R.font.la_regular)

/**
 * 32 sp bold, the largest step. After WidgetLabelHeadingLarge at 28 sp, the numbered headings
 * descend 2 sp at a time to 20 sp.
 */
open class WidgetLabelHeadingXlarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 32f, R.font.la_bold)

open class WidgetLabelHeadingLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 28f, R.font.la_bold)

open class WidgetLabelHeading1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 26f, R.font.la_bold)

open class WidgetLabelHeading2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 24f, R.font.la_bold)

open class WidgetLabelHeading3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 22f, R.font.la_bold)

open class WidgetLabelHeading4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 20f, R.font.la_bold)

open class WidgetLabelTitleLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 16f, R.font.la_bold)

open class WidgetLabelTitleMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 14f, R.font.la_bold)

open class WidgetLabelBodyMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 14f, R.font.la_regular)

/**
 * 10 sp regular, the smallest step of the scale.
 */
open class WidgetLabelBodyExtraSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : WidgetLabelBase(context, attrs, defStyleAttr, 10f, R.font.la_regular)

/**
 * Sets the text and shows the view only when the text is not empty.
 */
infix fun TextView.showOrHide(text: CharSequence?) {
    // Text is set even when null or empty, so a hidden view doesn't keep its old text.
    this.text = text
    // Setting isVisible to false makes the view GONE, so a hidden label takes no space in the
    // layout.
    isVisible = !text.isNullOrEmpty()
}

/**
 * Shows the amount as currency, e.g. "1500" as "Rp 1.500".
 */
fun TextView.toCurrency(amount: String, locale: Locale = Locale("in", "ID")) {
    // Formatting comes from the utilities toCurrency extension on String, imported under another
    // name so it doesn't clash with this function.
    text = amount.currency(locale)
}
