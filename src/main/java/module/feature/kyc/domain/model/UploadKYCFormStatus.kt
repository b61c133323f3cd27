/*
 * Outcome of a KYC form upload: success, a failure with dialog title, description and two button
 * texts, or an invalid result with a message and description.
 */
package module.feature.kyc.domain.model

sealed class UploadKYCFormStatus {
    object Success : UploadKYCFormStatus()

    data class Failed(
        val errorMessage: String,
        val title: String,
        val desc: String,
        val button: String,
        val button2: String
    ) : UploadKYCFormStatus()

    data class Invalid(val errorMessage: String, val desc: String) : UploadKYCFormStatus()
}
