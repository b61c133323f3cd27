/*
 * Pairs a resulting ShariaState with a message text.
 */
package module.feature.user.domain.model

data class ChangeShariaState(val state: ShariaState, val message: String)
