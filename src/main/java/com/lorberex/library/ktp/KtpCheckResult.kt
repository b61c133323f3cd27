/*
 * Outcome of a KTP check, either a scan reference or an error code with a message.
 */
package com.lorberex.library.ktp

sealed interface KtpCheckResult {
  data class Success(val scanRef: String) : KtpCheckResult
  data class Failure(val code: Int, val message: String) : KtpCheckResult
}
