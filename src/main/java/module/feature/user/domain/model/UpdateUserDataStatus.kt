/*
 * The two possible outcomes of updating the user's data.
 */
package module.feature.user.domain.model

sealed class UpdateUserDataStatus {
    object  Success : UpdateUserDataStatus()
    object  Failed : UpdateUserDataStatus()
}
