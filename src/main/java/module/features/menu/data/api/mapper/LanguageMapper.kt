/*
 * Picks the Bahasa or the English text of menu, category and template responses by language code,
 * giving an empty string when the chosen field is null.
 */
package module.features.menu.data.api.mapper

import module.common.core.domain.model.Language
import module.features.menu.data.api.response.CategoryResponse
import module.features.menu.data.api.response.MenuResponse
import module.features.menu.data.api.response.TemplateResponse

fun MenuResponse.getName(lang: String): String {
    // Only an exact match with Language.Bahasa's value selects the Bahasa field; any other code,
    // unknown ones included, gets the English field.
    return if(lang == Language.Bahasa.value) {
        name.orEmpty()
    } else{
        nameEN.orEmpty()
    }
}
fun CategoryResponse.getName(lang: String): String {
    return if(lang == Language.Bahasa.value) {
        name.orEmpty()
    } else{
        nameEN.orEmpty()
    }
}
fun TemplateResponse.getName(lang: String): String {
    return if(lang == Language.Bahasa.value) {
        name.orEmpty()
    } else{
        nameEN.orEmpty()
    }
}

/**
 * Input, description and browse-title lookups follow the same rule for template fields.
 */
fun TemplateResponse.getInput(lang: String): String {
    return if(lang == Language.Bahasa.value) {
        input.orEmpty()
    } else{
        inputEN.orEmpty()
    }
}
fun TemplateResponse.getDesc(lang: String): String {
    return if(lang == Language.Bahasa.value) {
        desc.orEmpty()
    } else{
        descEN.orEmpty()
    }
}
fun TemplateResponse.getBrowseTitle(lang: String): String {
    return if(lang == Language.Bahasa.value) {
        browseTitle.orEmpty()
    } else{
        browseTitleEN.orEmpty()
    }
}
