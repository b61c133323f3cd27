/*
 * Holds the type codes a menu item can carry, as compile-time string constants for comparisons and
 * when branches.
 */
package module.features.menu.data.api.constant

object MenuType {
    const val AIRTIME_DATA = "AIRTIME_DATA"

    const val AUTO_DEBET = "AUTODEBET"

    const val SUBMENU = "SUBMENU"

    const val DIRECT = "DIRECT"

    const val CASH_OUT = "CASH_OUT"

    const val CASH_IN = "CASH_IN"

    const val PARTNER = "PARTNER"

    const val KUE = "KUE"

    /**
     * The name and the value differ here: TOKEN_QR holds "CREATE_TOKEN", so match on the constant,
     * not its name.
     */
    const val TOKEN_QR = "CREATE_TOKEN"

    const val PAY_QR = "PAY_QR"

    const val WEB = "WEB"

    const val WEB_EXTERNAL = "WEBEXTERNAL"

    const val MY_QR = "MY_QR"

    const val GIFT_CARD = "GIFT_CARD"

    const val P2P = "P2P"

    const val MORE = ""

    const val TRANSPORT = "TRANSPORT"

    const val ELIGBLE = "ELIGIBLE"
}
