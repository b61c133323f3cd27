/*
 * Converts an eligibility response into a Menu.Eligible. A null flag becomes false, null ids
 * become -1 and null texts become empty strings; isNew is always false.
 */
package module.features.menu.data.api.mapper

import module.features.menu.data.api.response.EligibleMenuResponse
import module.features.menu.domain.model.Menu

fun EligibleMenuResponse.toMenu(): Menu.Eligible {
    return Menu.Eligible(
        eligible = eligible ?: false,
        imageUrl = imageUrl.orEmpty(),
        name = name.orEmpty(),
        categoryNameEN = categoryNameEN.orEmpty(),
        id = id ?: -1,
        nameEN = nameEN.orEmpty(),
        categoryName = categoryName.orEmpty(),
        idCategory = idCategory ?: -1,
        isNew = false
    )
}
