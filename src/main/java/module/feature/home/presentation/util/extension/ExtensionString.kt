/*
 * String and Int helpers, plus the bounds for a retry count.
 */
package module.feature.home.presentation.util.extension

import android.text.Html
import android.text.Spanned

/**
 * Turns literal backslash-n sequences into line breaks before HTML parsing, because the parser
 * collapses raw newlines.
 */
fun String.toHtmlFormat(): Spanned {
    return Html.fromHtml(
        replace("\\n", "<br>").replace("\\t", "\t")
    )
}

fun Int.addOne() = this + 1

const val DEFAULT_RETRY_FETCH = 0
const val MAX_RETRY_FETCH = 3
