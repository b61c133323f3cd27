/*
 * Holds one Gson-parsed menu category and converts it to the domain Category, with the name chosen
 * by language and each nested menu entry mapped.
 */
package module.features.menu.data.api.response

import com.google.gson.annotations.SerializedName
import module.common.core.domain.model.Language
import module.features.menu.data.api.mapper.toMenu
import module.features.menu.domain.model.Category
import module.libraries.utilities.extension.transform

data class CategoryResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String?,
    @SerializedName("nameEN") val nameEN: String?,
    @SerializedName("menu") val menu: List<MenuResponse>? = listOf()
) {
    /**
     * Only English's value selects nameEN and any other language uses name; null names become
     * empty and a null menu becomes an empty list.
     */
    fun toCategory(language: String): Category {
        return Category(
            id = id,
            name = if (language == Language.English.value) nameEN.orEmpty() else name.orEmpty(),
            menu = menu?.transform { it.toMenu(lang = language) } ?: listOf()
        )
    }
}
