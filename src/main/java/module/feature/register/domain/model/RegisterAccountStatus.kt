/*
 * Lists the registration outcomes, each carrying a message; the use case stores the token and user
 * data for every outcome except Error.
 */
package module.feature.register.domain.model

sealed class RegisterAccountStatus {
    data class Success(val message: String) : RegisterAccountStatus()
    data class SuccessSharia(val message: String) : RegisterAccountStatus()
    data class FailSharia(val message: String) : RegisterAccountStatus()
    data class Error(val message: String) : RegisterAccountStatus()
}
