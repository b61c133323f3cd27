/*
 * Groups a public token, a private token and a Long duration together.
 */
package module.features.siomay.domain.model

data class VisualCode (
    val publicToken: String,
    val privateToken: String,
    val duration: Long
)
