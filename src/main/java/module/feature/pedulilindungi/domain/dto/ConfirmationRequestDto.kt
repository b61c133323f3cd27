/*
 * Request confirming a scanned QR code, together with a latitude and longitude.
 */
package module.feature.pedulilindungi.domain.dto

data class ConfirmationRequestDto(
    val qrCode: String,
    val latitude: Double,
    val longitude: Double
)
