package com.cyrezo.mwallet.controller

/**
 * Wraps an HTML fragment (a promo's terms) in a page with the background, text size (in em) and
 * font family set.
 */
class HtmlTemplate {
    private var backgroundColor = "#FFFFFF"
    private var textSize = 1f
    private var fontFamily = ""

    fun setBackgroundColor(color: String) {
        backgroundColor = color
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    fun setFontFamily(family: String) {
        fontFamily = family
    }

    fun build(content: String): String =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>" +
                    "body { background-color: $backgroundColor; font-size: ${textSize}em;" +
                    (if (fontFamily.isEmpty()) "" else " font-family: $fontFamily;") +
                    " }</style></head><body>$content</body></html>"
}
