/*
 * Holds two booleans, isShown and isSuccess, as a value type with structural equality.
 */
package module.feature.register.domain.model

data class ShariaRegistrationStatus(
    val isShown: Boolean,
    val isSuccess: Boolean
)
