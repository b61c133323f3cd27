/*
 * String constants for the states a PayLater provider can report, from in progress to deactivated.
 */
package module.feature.home.header

/**
 * Provider-specific PayLater status values
 */
object BnplProviderStatus {
    const val IN_PROGRESS = "in_progress"
    const val APPROVED = "approved"
    const val REJECTED = "rejected"
    const val SUSPENDED = "suspended"
    const val DEACTIVATED = "deactivated"
}
