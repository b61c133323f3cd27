/*
 * Gathers status codes as compile-time string constants, usable in when branches and equality
 * checks. Keeping them as strings preserves leading zeros and lengths that run from one digit up
 * to eight.
 */
package module.features.payment.data

object TypeFeedback {
    /**
     * Many codes here share the prefix 100100, so a check must compare the whole string, not a
     * prefix.
     */
    const val TCASH_STATUS_SUCCESS_GENERAL = "10010000"
    const val TCASH_STATUS_ERROR_GENERAL = "10010001"
    const val TCASH_STATUS_ERROR_EMPTY_QUOTA_VOUCHER = "60010008"
    const val TCASH_STATUS_GENERAL_ERROR_VOUCHER = "60010009"
    const val TCASH_STATUS_ERROR_GENERAL_QR = "96"
    const val TCASH_STATUS_READ_TIME_OUT_3RD = "10010002"
    const val TCASH_STATUS_CONNECT_TIME_OUT_3RD = "10010003"
    const val TCASH_STATUS_HMAC_INVALID = "10010004"
    const val TCASH_STATUS_MSISDN_NOT_EXIST = "10010005"
    const val TCASH_STATUS_WRONG_PIN_USER = "10010006"
    const val TCASH_STATUS_MODEL_INVALID = "10010007"
    const val TCASH_STATUS_MSISDN_REGISTERED = "10010008"
    const val TCASH_STATUS_MSISDN_LOCKED = "10010009"
    const val TCASH_STATUS_OTP_LIMIT = "10010010"
    const val TCASH_STATUS_INSUFFICIENT_BALANCE = "10010011"
    const val TCASH_STATUS_NOT_LOGIN = "10010012"
    const val TCASH_STATUS_OTP_NOT_VALID = "10010013"
    const val TCASH_STATUS_NFC_NOT_SET = "10010014"
    const val TCASH_STATUS_MSISDN_NOT_AVAILABLE = "10010015"
    const val TCASH_STATUS_EMAIL_NOT_VALID = "10010016"
    const val TCASH_STATUS_INVALID_TOKEN = "10010017"
    const val TCASH_STATUS_FORBIDDEN = "10010018"
    const val TCASH_STATUS_EMAIL_NOT_VERIFY = "10010018"
    const val TCASH_STATUS_ERROR_MAX_DEVICE_ID = "10010037"
    const val TCASH_STATUS_ERROR_MAX_IMSI_ID = "10010038"
    const val TCASH_STATUS_ERROR_MAX_ADS_ID = "10010039"
    /**
     * Two-digit codes like this one sit beside eight-digit ones; "10" does not group the longer
     * codes that start with it, because matching is by exact equality.
     */
    const val TCASH_STATUS_FEATURE_NOT_READY = "10"
    const val TCASH_STATUS_SET_PIN = "10010022"
    const val TCASH_STATUS_SUCCESS_PAIR_BANK = "10010023"
    const val TCASH_STATUS_SUCCESS_UNPAIR_BANK = "10010024"
    const val TCASH_STATUS_TEMPORARY_BLOCKED = "10010032"
    const val TCASH_STATUS_WRONG_SQ_ANSWER = "10010033"
    const val TCASH_STATUS_FAILED_UNRECOGNISED = "05"
    const val TCASH_STATUS_FAILED_TIME_DRIFT = "07"
    const val TCASH_STATUS_FAILED_KEY_AGREEMENT = "08"
    const val TCASH_STATUS_UNAUTHORIZED = "03"
    const val TCASH_STATUS_KTP_NO_INVALID = "06"
    const val TCASH_STATUS_OTP_LOCKED = "06"
    const val TCASH_STATUS_MSISDN_NOT_REGISTERED = "60010001"
    const val TCASH_STATUS_FORM_KYC_INVALID = "11"
    const val TCASH_STATUS_REDIRECT_WEB = "08052020"
    /**
     * This is distinct from "0" below: as strings they never match, though a numeric parse would
     * make them equal.
     */
    const val TCASH_STATUS_SUCCESS_REQUEST = "00"
    const val TCASH_STATUS_SUCCESS_REQUEST_BANK = "0"
    /**
     * These two codes have six digits, unlike the eight-digit family above.
     */
    const val TCASH_STATUS_NETWORK_SERVER_BUSY = "100202"
    const val TCASH_STATUS_NETWORK_NO_CONNECTION = "100203"
    const val TCASH_STATUS_SUCCESS_REGISTRATION = "10010201"
    const val TCASH_STATUS_QR_USER_BASIC = "60010028"
    const val TCASH_STATUS_TRANSACTION_FAILED = "60010002"
    const val TCASH_STATUS_TRANSACTION_EXPIRED = "60010016"
    const val TCASH_STATUS_ID_NOT_VALID = "60010017"
    const val TCASH_STATUS_TRANSACTION_INSUFFICIENT = "60010015"
    const val TCASH_STATUS_TRANSACTION_FAILED_QR = "04"
    const val TCASH_STATUS_TRANSACTION_PENDING = "60010011"
    /**
     * The QR variants of pending, failed and wrong-PIN use short codes that differ from their
     * eight-digit counterparts, so each pair must be checked separately.
     */
    const val TCASH_STATUS_TRANSACTION_PENDING_QR = "68"
    const val TCASH_STATUS_WRONG_PIN_TRANSACTION = "60010007"
    const val TCASH_STATUS_WRONG_PIN_TRANSACTION_QR = "99"
    /**
     * This is one of three wrong-PIN transaction constants with unrelated values, so a check meant
     * to cover all three must name each.
     */
    const val TCASH_STATUS_WRONG_PIN_TRANSACTION_2 = "2001"
}
