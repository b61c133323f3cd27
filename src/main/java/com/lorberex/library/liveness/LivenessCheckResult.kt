/*
 * Outcome of a liveness check, either a scan reference or an error code with a message.
 */
package com.lorberex.library.liveness

sealed interface LivenessCheckResult {
  data class Success(val scanRef: String) : LivenessCheckResult
  data class Failure(val code: Int, val message: String) : LivenessCheckResult
}
