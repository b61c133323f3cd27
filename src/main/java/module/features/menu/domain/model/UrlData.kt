/*
 * Immutable pair of URL and token strings, compared by value.
 */
package module.features.menu.domain.model

data class UrlData(
    val url: String,
    val token: String
)
