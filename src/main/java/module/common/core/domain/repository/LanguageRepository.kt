/*
 * Contract that turns a text key and a Language, plus optional format arguments, into a resolved
 * string.
 */
package module.common.core.domain.repository

import module.common.core.domain.model.Language

interface LanguageRepository {

    /**
     * Get Language
     */
    fun getLanguage(param: String, language: Language, vararg extraArgs: Any?) : String
}
