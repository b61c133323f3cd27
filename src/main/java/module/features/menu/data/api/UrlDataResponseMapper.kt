/*
 * Maps the response into domain data, turning a null url or token into an empty string.
 */
package module.features.menu.data.api

import module.features.menu.domain.model.UrlData

fun GetApplinkUrl.UrlDataResponse.toUrlData(): UrlData {
    return UrlData(
        url = urlPath.orEmpty(),
        token = token.orEmpty()
    )
}
