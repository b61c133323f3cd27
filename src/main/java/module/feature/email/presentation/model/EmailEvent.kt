/*
 * Sealed set of events for the email screens: singletons signal plain outcomes, data classes carry
 * flags or a message, and an exhaustive `when` must handle each subtype.
 */
package module.feature.email.presentation.model

sealed class EmailEvent {
    object Pin : EmailEvent()
    data class SuccessVerificationEmail(
        val isSuccess: Boolean,
        val isRedirectToResetPin: Boolean
    ) : EmailEvent()

    data class ChangeEmailFromVerification(val isInvalid: Boolean) : EmailEvent()

    object ResetPin : EmailEvent()

    data class VerificationEmail(
        val isRedirectToResetPin: Boolean
    ) : EmailEvent()

    /**
     * Holds the text to show for a failed step.
     */
    data class Failed(val message: String) : EmailEvent()

    object SuccessUpdateEmail : EmailEvent()
    object InvalidEmail : EmailEvent()
    object AccountBlocked : EmailEvent()
    object ChangeEmail : EmailEvent()
    object OnReset : EmailEvent()
}
