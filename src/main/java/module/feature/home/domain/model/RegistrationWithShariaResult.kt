/*
 * Pairs whether the Sharia registration result is shown with whether it succeeded.
 */
package module.feature.home.domain.model

data class RegistrationWithShariaResult(
    val isShown: Boolean,
    val isSuccess: Boolean
)
