/*
 * Closed set of outcomes for requesting an email one-time code: Success holds a reference id,
 * RequestVerifyEmailSuccess holds counters, and each remaining case holds just a message. Because
 * the class is sealed, exhaustive when expressions over it must handle any case that is added.
 */
package module.feature.pin.domain.model

sealed class RequestEmailOTPStatus {

    data class Success(val refId: String) : RequestEmailOTPStatus()

    /**
     * counter and maxCounter are plain Ints, and no range or ordering between them is enforced
     * here.
     */
    data class RequestVerifyEmailSuccess(
        val counter: Int, val maxCounter: Int
    ) : RequestEmailOTPStatus()

    data class RequestVerifyEmailUnmatch(val message: String) : RequestEmailOTPStatus()

    data class RequestVerifyEmailAlreadyUsed(val message: String) : RequestEmailOTPStatus()

    data class EmailNotVerified(val message: String) : RequestEmailOTPStatus()

    data class EmailNotValid(val message: String) : RequestEmailOTPStatus()

    data class EmailInvalid(val message: String) : RequestEmailOTPStatus()

    data class EmailTemporaryBlocked(val message: String) : RequestEmailOTPStatus()

    data class RequestEmailVerificationReachedLimit(val message: String) : RequestEmailOTPStatus()

    data class RequestOTPReachedLimit(val message: String) : RequestEmailOTPStatus()
}
