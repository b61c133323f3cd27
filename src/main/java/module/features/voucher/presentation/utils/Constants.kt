/*
 * Holds one compile-time constant, a deep-link URL string.
 */
package module.features.voucher.presentation.utils

object Constants {
    const val DEEPLINK_URL = "https://wallet.example/applink/doger"
}
