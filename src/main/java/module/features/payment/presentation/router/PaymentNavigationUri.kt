/*
 * Sealed set of transaction deep-link templates, each object passing a string with {page} and
 * {title} placeholders to NavigationUri.
 */
package module.features.payment.presentation.router

import java.net.URLEncoder
import module.libraries.core.navigation.utilities.uri.NavigationUri

sealed class PaymentNavigationUri(key: String) : NavigationUri(key) {

    fun getUri(page: String, title: String): String {
        // page is inserted as given, but title goes through URLEncoder with UTF-8, which turns
        // spaces into '+' and escapes '&', '=' and '?', so the title cannot break the query
        // string.
        return uri.replace("{page}", page).replace("{title}", URLEncoder.encode(title, "UTF-8"))
    }

    object Generic : PaymentNavigationUri("transaction://generic/{page}?title={title}")
    object P2P : PaymentNavigationUri("transaction://p2p/{page}?title={title}")
    object PulsaData : PaymentNavigationUri("transaction://pulsadata/{page}?title={title}")
    object QR : PaymentNavigationUri("transaction://qr/{page}?title={title}")
    object Kue : PaymentNavigationUri("transaction://kue/{page}?title={title}")
}
