/*
 * Holds the journey identifier string for the reset-PIN flow.
 */
package module.feature.pin.presentation.resetpin

object ResetPinConstants {
    const val JOURNEY_RESET_PIN = "reset-pin"
}
