/*
 * Builds a new SpannableStringBuilder holding the text, with every given span object covering all
 * of it. Each span is set at zero as a mark before the text is appended, then stretched over the
 * full length.
 */
package module.libraries.widget.spanner

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

object FormatSpanner {

    fun CharSequence.applyTags(vararg tags: Any): CharSequence {
        val result = SpannableStringBuilder()
        openTags(result, tags)
        result.append(this)
        closeTags(result, tags)
        return result
    }

    private fun openTags(text: Spannable, tags: Array<out Any>) {
        for (tag in tags) {
            text.setSpan(tag, 0, 0, Spanned.SPAN_MARK_MARK)
        }
    }

    private fun closeTags(text: Spannable, tags: Array<out Any>) {
        val len = text.length
        for (tag in tags) {
            // Setting a span that is already attached moves it to the new range. Android rejects
            // zero-length exclusive spans, so empty text gets its span removed instead.
            if (len > 0) {
                text.setSpan(tag, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                text.removeSpan(tag)
            }
        }
    }
}
