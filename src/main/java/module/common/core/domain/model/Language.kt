/*
 * Closed set of languages, each carrying a two-letter value code.
 */
package module.common.core.domain.model

sealed class Language(val value: String) {
    object English: Language("EN")
    object Bahasa: Language("ID")
}
