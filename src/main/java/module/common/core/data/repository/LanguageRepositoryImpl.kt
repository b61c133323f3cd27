/*
 * Passes language lookups straight through to the local data source.
 */
package module.common.core.data.repository

import module.common.core.domain.datasource.LanguageLocalDataSource
import module.common.core.domain.model.Language
import module.common.core.domain.repository.LanguageRepository

class LanguageRepositoryImpl(private val languageLocalDataSource: LanguageLocalDataSource) : LanguageRepository {
    override fun getLanguage(param: String, language: Language, vararg extraArgs: Any?): String {
        // The spread operator passes each extra argument on as its own vararg element, not as a
        // single nested array.
        return languageLocalDataSource.getLanguage(param, language, *extraArgs)
    }
}
