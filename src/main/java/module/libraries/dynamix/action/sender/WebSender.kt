/*
 * Turns native strings into javascript: URLs that call fixed page functions. Text and contact both
 * go to updateFromAndroid, while profile goes to receiveUserData. Every payload passes through
 * escapeJsString so it stays inside a double-quoted literal.
 */
package module.libraries.dynamix.action.sender

class WebSender : SenderRepository {
    override fun sentQrToWeb(qr: String): String {
        // The page must define a global getQr, otherwise the loaded script fails.
        return "javascript: getQr(\"${escapeJsString(qr)}\")"

    }

    override fun sentTextToWeb(text: String?): String {
        return "javascript: updateFromAndroid(\"${escapeJsString(text)}\")"
    }

    override fun sentContactToWeb(contact: String?): String {
       return "javascript: updateFromAndroid(\"${escapeJsString(contact)}\")"
    }

    override fun sentProfileToWeb(profile: String?): String {
        return "javascript: receiveUserData(\"${escapeJsString(profile)}\")"
    }

    private fun escapeJsString(value: String?): String {
        // A null argument becomes the four-letter text null, not an empty string.
        val source = value.toString()
        val builder = StringBuilder(source.length)
        for (c in source) {
            when {
                // A backslash or a quote is prefixed with a backslash, so a"b becomes a\"b.
                c == '\\' || c == '"' || c == '\'' -> builder.append('\\').append(c)
                c.code < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029' ->
                    builder.append("\\u").append(c.code.toString(16).padStart(4, '0'))
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }
}
