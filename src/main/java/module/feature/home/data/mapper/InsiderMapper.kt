/*
 * Converts a ResponseInsider into the domain InsiderData. Null numbers become zero through orZero,
 * and null strings become empty through orEmpty.
 */
package module.feature.home.data.mapper

import module.feature.home.data.api.response.ResponseInsider
import module.feature.home.domain.model.InsiderData
import module.libraries.utilities.extension.orZero

fun ResponseInsider.toInsiderData(): InsiderData {
    return InsiderData(
        campId.orZero(),
        campType.orEmpty(),
        createdAt.orEmpty(),
        deepLinks?.insiderContentCard.orEmpty(),
        imageUrl.orEmpty(),
        message.orEmpty(),
        title.orEmpty(),
        variantId.orZero()
    )
}
