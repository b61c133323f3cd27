/*
 * Closed set of email statuses, each a singleton carrying the string code it matches; get maps a
 * code back to its object.
 */
package module.feature.user.domain.model

sealed class EmailStatus constructor(val status: String) {
    object Unverified: EmailStatus("UNVERIFY")
    object Verified: EmailStatus("VERIFY")
    object NotSet: EmailStatus("NOT_SET")
    object SoftBlock: EmailStatus("SOFT_BLOCK")
    object HardBlock: EmailStatus("HARD_BLOCK")
    object InvalidEmailSoftBlock: EmailStatus("INVALID_EMAIL_SOFT_BLOCK")
    object InvalidEmailHardBlock: EmailStatus("INVALID_EMAIL_HARD_BLOCK")

    companion object{
        /**
         * Compares the input with each object's code in turn; null or any unmatched code, such as
         * "VERIFIED", falls back to Unverified instead of failing.
         */
        fun get(status: String?): EmailStatus {
            return when {
                Unverified.status == status -> Unverified
                Verified.status == status -> Verified
                NotSet.status == status -> NotSet
                SoftBlock.status == status -> SoftBlock
                HardBlock.status == status -> HardBlock
                InvalidEmailHardBlock.status == status -> InvalidEmailHardBlock
                InvalidEmailSoftBlock.status == status -> InvalidEmailSoftBlock
                else -> Unverified
            }
        }
    }
}
