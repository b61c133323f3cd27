/*
 * Load states posted by UserMyQRViewModel while it fetches the user's QR.
 */
package module.feature.siomay.presentation.viewmodel

enum class StatusCode {
    LOADING, SUCCESS_LOAD, FAILED_LOAD
}
