/*
 * Input for one KTP check: which check type to run, the client user key and whether production
 * mode is on.
 */
package com.lorberex.library.ktp

data class KtpCheckConfig(
  val type: Type,
  val clientUserKey: String,
  val isProductionMode: Boolean = false
) {
  enum class Type(val value: String) {
    ID("id")
  }
}
