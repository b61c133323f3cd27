/*
 * Two Logger extensions record KUE events under the tag "KUE" as key-value pairs. The constants
 * below supply the action and status strings that callers pass into them.
 */
package module.feature.kue.presentation.scan

import module.corecustomer.basedata.Logger

fun Logger.logKue(
    endPoint: String,
    action: String,
    data: String,
) {
    log(
        "KUE",
        "endPoint" to endPoint,
        "action" to action,
        "data" to data,
    )
}

/**
 * A null cardVendor is logged as an empty string. rfc goes under the "action" key and responseHttp
 * under "message".
 */
fun Logger.logKue(
    cardVendor: String?,
    rfc: String,
    status: String,
    responseHttp: String,
) {
    log(
        "KUE",
        "card" to cardVendor.orEmpty(),
        "action" to rfc,
        "status" to status,
        "message" to responseHttp,
    )
}

const val KUE_ACTION_CHECK_BALANCE = "CHECK_BALANCE"
const val KUE_ACTION_SEND_REQUEST = "SEND_REQUEST"
const val KUE_ACTION_RECEIVE_RESPONSE = "RECEIVE_RESPONSE"
const val KUE_ACTION_UPDATE_REVERSAL = "UPDATE_BALANCE/REVERSAL_BALANCE"
const val KUE_STATUS_SUCCESS = "SUCCESS"
const val KUE_STATUS_FAILED = "FAILED"
