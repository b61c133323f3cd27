/*
 * Builds a CSS stylesheet in steps and wraps HTML content in a page that uses it. The setters
 * store fragments that setProperties reads, so they have to run first. setLinkColor also reads
 * fontSize, so setFontProperty must come before it. setProperties composes the body rule and
 * prepends font-face rules, and getStyledHtml then embeds the result around the cleaned content.
 */
package module.feature.promo.presentation.promodetail.controller

class ControllerContentBody {

    private var contentStyle: String? = null

    private var backgroundColor: String? = null

    private var hyperlinkStyle: String? = null

    /**
     * This stays 0 until setFontProperty runs. It is written without a unit in the link rule and
     * with px in the body rule.
     */
    private var fontSize = 0f

    /**
     * Zero maps to 16, and any other value is an offset from 12: 4 gives 16 and -2 gives 10.
     */
    fun setFontProperty(size: Float) {
        if (size == 0f)
            this.fontSize = 16f
        else
            this.fontSize = 12 + size
    }

    /**
     * colorCode is given without '#', which is added here, and null gives a transparent
     * background.
     */
    fun setBackgroundColor(colorCode: String?) {
        backgroundColor = if (colorCode != null) {
            "background-color:#$colorCode;"
        } else {
            "background-color:transparent;"
        }
    }

    /**
     * Declares the regular font under family and the bold font under family_bold, maps strong and
     * b to the bold one, and adds ordered-list padding rules. Font files are referenced under
     * fonts/.
     */
    private fun buildCSSTypeface(typeface: String, family: String, typefaceBold: String): String {
        val fontRegular = String.format(
            "@font-face { font-family: %s; src: url(\"fonts/%s\"); }", family, typeface
        )
        val fontBold = String.format(
            "@font-face { font-family: %s; src: url(\"fonts/%s\"); }\nstrong {font-family: %s;}\nb {font-family: %s;}", "$family" + "_bold", typefaceBold, "$family" + "_bold", "$family" + "_bold"
        )
        return "ol {  padding: 16px; }ol li { padding-left: 16px; }$fontRegular$fontBold"
    }

    /**
     * Unlike setBackgroundColor, colorCode is used verbatim, so it has to carry its own '#'.
     * fontSize is captured now, so a later setFontProperty call does not change this rule.
     */
    fun setLinkColor(colorCode: String?) {
        hyperlinkStyle = if (colorCode != null) {
            " a:link {font-size: $fontSize; font-weight: bold; text-decoration: none; color: $colorCode;}"
        } else {
            " a:link {font-size: $fontSize; font-weight: bold; text-decoration: none; color: #FF0000;}"
        }
    }

    /**
     * The body rule is built only while contentStyle is null, so later calls ignore a new
     * cssStyle. The font-face block is prepended on every call, however, so each call adds another
     * copy.
     */
    fun setProperties(cssStyle: String?) {
        if (contentStyle == null) {
            contentStyle = String.format(
                "body {margin:8px; line-height: 2.5; color:#9CA4AC; padding:8px; font-family: TCASHFont; font-size:%s; %s}", fontSize.toString() + "px", backgroundColor
            )
            if (hyperlinkStyle != null && hyperlinkStyle!!.isNotEmpty()) {
                contentStyle += hyperlinkStyle
            }
            // cssStyle comes last, so its rules win over earlier rules of equal specificity.
            if ((cssStyle != null && cssStyle.isNotEmpty())) {
                contentStyle += cssStyle
            }
        }
        contentStyle = String.format(
            "%s\n%s", buildCSSTypeface(
                LA_FONT_REGULAR,
                "TCASHFont",
                LA_FONT_BOLD
            ), contentStyle
        )
    }

    /**
     * The regex strips a trailing run of br tags (<br>, <br/>, </br>, in any letter case) along
     * with surrounding whitespace: "Hi<br><BR/> " becomes "Hi", while breaks in the middle stay.
     */
    fun getStyledHtml(htmlContent: String): String {
        // Clean up unnecessary line break at the end
        val content = htmlContent.replace("(\\s*<\\s*/?[Bb][Rr]\\s*/?>)+\\s*$".toRegex(), "")

        return "<html><head><style type=\"text/css\">" + contentStyle + "</style></head><body><div>" + content + "</div></body></html>"
    }

    companion object {

        const val LA_FONT_BOLD = "la_bold.ttf"

        const val LA_FONT_REGULAR = "la_regular.ttf"
    }
}
