/*
 * Submission outcome: either a title and message, or a redirect URL.
 */
package module.features.mojito.domain.model

sealed class FormSubmission {
    data class FormSubmissionInfo(val title: String, val message: String) : FormSubmission()

    data class FormSubmissionRedirect(val url: String) : FormSubmission()
}
