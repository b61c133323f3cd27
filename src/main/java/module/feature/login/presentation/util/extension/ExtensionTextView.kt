/*
 * Turns the first occurrence of a substring in a TextView's text into a clickable link that is
 * colored, bold and not underlined, and routes taps to a callback. spanBold is the helper that
 * applies the bold style.
 */
package module.feature.login.presentation.util.extension

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import module.libraries.widget.utilities.spanColor

fun TextView.linked(link: String, onClickListener: (View) -> Unit) {
    val string: SpannableString = SpannableString(text)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        // Resets the selection left by the tap and redraws the view before handing it to the
        // caller's listener.
        override fun onClick(view: View) {
            val spanText: Spannable = (view as TextView).text as Spannable
            Selection.setSelection(spanText, 0)
            view.invalidate()
            onClickListener(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    var index = text.toString().indexOf(link)
    // Only the first match of link is spanned, and the click, color and bold spans all cover the
    // same range.
    string.setSpan(clickableSpan, index, index + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.spanColor("#FF2C2C", index, index + link.length)
    string.spanBold(index, index + link.length)
    // Without LinkMovementMethod the ClickableSpan receives no touch events.
    movementMethod = LinkMovementMethod.getInstance()
    setText(string, TextView.BufferType.SPANNABLE)
}


fun SpannableString.spanBold(startIndex: Int, endIndex: Int) {
    // EXCLUSIVE_INCLUSIVE makes text inserted at endIndex take on the bold style.
    setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}
