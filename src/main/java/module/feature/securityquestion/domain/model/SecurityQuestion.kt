/*
 * Holds one security question as a numeric id and its display text.
 */
package module.feature.securityquestion.domain.model

data class SecurityQuestion(
    val id : Int,
    val value : String
)
