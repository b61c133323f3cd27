/*
 * Names the KYC error codes received as strings and looks up the matching case for a given code.
 */
package module.feature.kyc.domain.model

enum class KYCErrorCodeMapper(val code: String?) {
    CANNOT_READ_EKTP("MS_01"),
    IMAGE_NOT_EKTP("MS_02"),
    EKTP_IS_NOT_GENUINE("MS_03"),
    FACE_NOT_DETECTED("MS_06"),
    FACE_MASK_DETECTED("MS_07"),
    EKTP_HAS_BEEN_USED("MS_04"),
    EKTP_TEXTFIELD_ERROR("MS_05"),
    TEMPORARILY_BLOCKED("B_05");

    companion object {
        /**
         * Scans the cases in declaration order; an unknown or null code returns null.
         */
        operator fun get(code: String?): KYCErrorCodeMapper? {
            KYCErrorCodeMapper.values().forEach {
                if (it.code.equals(code))
                    return it
            }
            return null
        }
    }
}
