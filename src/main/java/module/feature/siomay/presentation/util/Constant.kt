/*
 * Path strings for the QR feature's app links and deep links, grouped into public token, private
 * token, scanner and scan routes.
 */
package module.feature.siomay.presentation.util

internal object Constant {
    const val QR_APPLINK_PUBLIC_TOKEN_PATH = "/applink/ketupat/cpm"
    const val QR_APPLINK_PRIVATE_TOKEN_PATH = "/applink/ketupat/token"
    const val QR_APPLINK_SCAN_PATH  = "/applink/siomay"
    const val QR_DEEPLINK_PUBLIC_TOKEN_PATH  = "/qr/public_token"
    const val QR_DEEPLINK_PRIVATE_TOKEN_PATH  = "/qr/private_token"
    const val QR_DEEPLINK_SCANNER_PATH  = "/qr/scanner"
    const val QR_DEEPLINK_SCAN_PATH  = "/qr/snap"
}
