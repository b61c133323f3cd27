/*
 * Immutable co-branding value for one organization, holding image URLs, point labels and a theme;
 * only coBrandIconUrl may be null.
 */
package module.feature.user.domain.model

data class CoBranding constructor(
    val idOrganization: String,
    val braneroUrl: String,
    val backgroundUrl: String,
    val coBrandIconUrl: String?,
    val coBrandOrganizationIconUrl: String,
    val coBrandHeaderUrl: String,
    val coBrandPoint: String,
    val coBrandPointEN: String,
    val theme : String
)
