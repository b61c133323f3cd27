/*
 * Converts a co-branding API response into the domain CoBranding, replacing each null string with
 * an empty one so none of the nine mapped fields is null.
 */
package module.feature.user.data.api

import module.feature.user.domain.model.CoBranding

fun GetCoBrandingApi.ResponseCoBranding.toCoBranding(): CoBranding {
    return CoBranding(
        idOrganization = idOrganization.orEmpty(),
        braneroUrl = braneroUrl.orEmpty(),
        backgroundUrl = backgroundUrl.orEmpty(),
        coBrandIconUrl = coBrandIconUrl.orEmpty(),
        coBrandOrganizationIconUrl = coBrandOrganizationIconUrl.orEmpty(),
        coBrandHeaderUrl = coBrandHeaderUrl.orEmpty(),
        coBrandPoint = coBrandPoint.orEmpty(),
        coBrandPointEN = coBrandPointEN.orEmpty(),
        theme = theme.orEmpty()
    )
}
