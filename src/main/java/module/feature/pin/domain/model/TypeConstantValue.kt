/*
 * Groups fixed string constants: status codes plus channel and type values.
 */
package module.feature.pin.domain.model

object TypeConstantValue {
    /**
     * Codes are strings, not numbers, so compare them with string equality.
     */
    const val STATUS_EXPIRED_TOKEN = "10010053"
    const val STATUS_DIFFERENT_DEVICE_TOKEN = "10010054"
    const val STATUS_MAX_COUNTER_NEW = "10010055"
    const val STATUS_LOCKED = "SH_06"
    const val STATUS_SUCCESS = "00"
    const val STATUS_MAX_COUNTER = "SH_01_07"
    const val BRANERO_CHANNEL = "twallet"
    const val BRANERO_TYPE = "registrasi"
}
