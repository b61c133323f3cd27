/*
 * Success state holding the scan reference that the collector reports before cancelling.
 */
package liveness

internal data class ValidatedState(val scanRef: String) : LivenessState {
  override fun toString(): String = "Validated(scanRef=$scanRef)"
}
