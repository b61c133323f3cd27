/*
 * Holds one selectable language: its title, its country code and a mutable active flag.
 */
package module.feature.user.presentation.language.data

data class LanguageData(
    var isActive: Boolean,
    val countryCode: String,
    val title: String
)
