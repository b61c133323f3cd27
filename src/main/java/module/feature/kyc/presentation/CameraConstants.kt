/*
 * Holds KYC image limits: a size of 153600 and two widths.
 */
package module.feature.kyc.presentation

object CameraConstants{
    const val KYC_IMAGE_SIZE = 150*1024
    const val KYC_KTP_REQUIRED_WIDTH = 1024
    const val KYC_KTP_MIN_REQUIRED_WIDTH = 640
}
