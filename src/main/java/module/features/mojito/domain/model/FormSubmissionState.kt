/*
 * Form submission status with onboarding URL, message, source and reference code.
 */
package module.features.mojito.domain.model

data class FormSubmissionState(
    val state: State,
    val urlOnboard: String,
    val message: String,
    val source: String,
    val referenceCode: String
) {
    enum class State {
        NOT_SUBMITTED,
        IN_PROGRESS,
        REJECTED
    }

}
