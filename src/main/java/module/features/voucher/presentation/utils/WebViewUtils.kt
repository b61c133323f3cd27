/*
 * Strips trailing line breaks from an HTML fragment and wraps it in a minimal page.
 */
package module.features.voucher.presentation.utils

object WebViewUtils {

    fun getStyledHtml(htmlContent: String): String {
        // Only breaks at the very end go, in any case and spacing: "a<br><BR />" becomes "a".
        val content = htmlContent.replace("(\\s*<\\s*/?[Bb][Rr]\\s*/?>)+\\s*$".toRegex(), "")
        return "<html><head></head><body><div>$content</div></body></html>"
    }
}
