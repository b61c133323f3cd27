/*
 * Resolves a text for a key and Language, with optional extra arguments.
 */
package module.common.core.domain.datasource

import module.common.core.domain.model.Language

interface LanguageLocalDataSource
{
    fun getLanguage(key: String, language: Language, vararg extraArgs: Any?): String
}
