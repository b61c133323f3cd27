/*
 * Gives fixed string tags for text styles, dividers, encryption modes, key-only or value-only
 * display and charge kinds, so callers share one spelling.
 */
package module.fature.history.domain.model

object TypeBill {
    const val BOLD = "BOLD"
    const val ITALIC = "ITALIC"
    const val UNDERLINE = "UNDERLINE"
    const val STRIKETHROUGH = "STRIKETHROUGH"
    const val COPYABLE = "COPYABLE"
    const val ACTION = "ACTION"
    const val SECTION_DIVIDER = "SECTION_DIVIDER"
    const val DIVIDER = "DIVIDER"
    const val ENCRYPTED = "ENCRYPTED"
    /**
     * The value has an underscore that the constant name lacks, so always compare against this
     * constant.
     */
    const val NONENCRYPTED = "NON_ENCRYPTED"
    const val KEYONLY = "KEYONLY"
    const val VALUEONLY = "VALUEONLY"
    const val FEE = "FEE"
    const val VOUCHER = "VOUCHER"
    const val BONBAL = "BONBAL"
    const val EXTRA = "EXTRA"
}
