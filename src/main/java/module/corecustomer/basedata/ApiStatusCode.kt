/*
 * Server status codes kept as two-character strings, so leading zeros survive comparison. For
 * example, "00" stays distinct from "0".
 */
package module.corecustomer.basedata

const val STATUS_SUCCESS_REQUEST = "00"
const val STATUS_UNAUTHORIZED = "03"
const val STATUS_UNRECOGNIZED = "05"

const val STATUS_FAILED_TIME_DRIFT = "07"
const val STATUS_FAILED_KEY_AGREEMENT = "08"
const val STATUS_FEATURE_NOT_READY = "10"

const val STATUS_EMULATOR_ROOT_DETECTED = "12"
