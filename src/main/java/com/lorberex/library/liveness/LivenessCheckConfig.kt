/*
 * Input for a liveness check: the client user key and whether production mode is on.
 */
package com.lorberex.library.liveness

data class LivenessCheckConfig(
  val clientUserKey: String,
  val isProductionMode: Boolean = false
)
