/*
 * Request carrying only the scanned QR code for an inquiry.
 */
package module.feature.pedulilindungi.domain.dto

data class InquiryRequestDto(
    val qrCode: String
)
