/*
 * Event sent after the client key check and the camera permission check both pass.
 */
package liveness

import androidx.activity.ComponentActivity

internal data class PrerequisitesReady(
  val context: ComponentActivity,
  val clientUserKey: String,
  val isProductionMode: Boolean,
) : LivenessEvent
