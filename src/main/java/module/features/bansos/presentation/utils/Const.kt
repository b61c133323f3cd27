/*
 * Shared string keys and numeric error codes checked by the view models.
 */
package module.features.bansos.presentation.utils

object Const {
    const val TNC_BANSOS_KEY = "TNC_BANSOS"

    const val CORRELATION_ID_KEY = "correlation_id"
    const val ERROR_DATA_NOT_EXIST = 52
    const val ERROR_INVALID_OTP = 55

}
