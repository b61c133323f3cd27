/*
 * Pairs an email address with its EmailStatus as one immutable value.
 */
package module.feature.user.domain.model

data class Email constructor(
    val address: String,
    val emailStatus: EmailStatus
)
