/*
 * Registration request holding the two text fields nama and nik.
 */
package module.feature.pedulilindungi.domain.dto

data class RegistrationRequestDto(
    val nama: String,
    val nik: String
)
