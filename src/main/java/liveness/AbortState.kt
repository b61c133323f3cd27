/*
 * Failure state whose code and message the collector reports before cancelling.
 */
package liveness

internal data class AbortState(val code: Int, val message: String) : LivenessState {
  override fun toString(): String = "Abort(code=$code, message=$message)"
}
