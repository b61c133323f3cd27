package com.cyrezo.mwallet.controller

/**
 * Wraps an HTML fragment (a merchant's promo) in a page with the colours, line height and extra
 * style set.
 */
class HtmlBuilder {
    private var backgroundColor = "#FFFFFF"
    private var textColor = "#000000"
    private var lineHeight = 1f
    private var customStyle = ""

    fun setBackgroundColor(color: String) {
        backgroundColor = color
    }

    fun setTextColor(color: String) {
        textColor = color
    }

    fun setLineHeight(height: Float) {
        lineHeight = height
    }

    fun setCustomStyle(style: String) {
        customStyle = style
    }

    fun format(content: String): String =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>" +
                    "body { background-color: $backgroundColor; color: $textColor; line-height: $lineHeight; } $customStyle" +
                    "</style></head><body>$content</body></html>"
}
