/*
 * Closed set of results for generating an OTP to email; a when over it must cover all five cases.
 */
package module.feature.user.domain.model

sealed class GenerateOtpToEmailStatus {
    data class Success(
        val refId: String,
        val maxCounter: Int,
        val counter: Int,
        val content: String,
        val warning: String,
    ) : GenerateOtpToEmailStatus()

    /**
     * InvalidRequest and MsisdnNotValid carry no data, so each is one shared object instance.
     */
    object InvalidRequest : GenerateOtpToEmailStatus()

    object MsisdnNotValid : GenerateOtpToEmailStatus()

    data class LimitGenerateOTP(
        val title : String,
        val content : String,
    ) : GenerateOtpToEmailStatus()

    data class LockedTenMinutesOTP(
        val title : String,
        val content : String,
    ) : GenerateOtpToEmailStatus()
}
