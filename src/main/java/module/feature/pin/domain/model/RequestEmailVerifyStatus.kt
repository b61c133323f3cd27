/*
 * Outcomes of requesting email verification: Success carries a title, a description, a counter and
 * its maximum, while Error and three specific failures each carry only a message, so an exhaustive
 * when can branch on them.
 */
package module.feature.pin.domain.model

sealed class RequestEmailVerifyStatus {
    data class Error(val message: String) : RequestEmailVerifyStatus()

    data class Success(
        val title: String,
        val desc: String,
        val counter: Int,
        val maxCounter: Int
    ) : RequestEmailVerifyStatus()

    data class EmailAlreadyUsed(val message: String) : RequestEmailVerifyStatus()

    data class EmailUnmatched(val message: String) : RequestEmailVerifyStatus()

    data class RequestEmailVerificationReachedLimit(val message: String) : RequestEmailVerifyStatus()
}
