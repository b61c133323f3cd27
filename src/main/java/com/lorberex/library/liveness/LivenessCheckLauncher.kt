/*
 * Starts liveness checks for a ComponentActivity through a LivenessSession that holds the activity
 * and the completion callback. Results reach the caller through that onComplete.
 */
package com.lorberex.library.liveness

import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch
import liveness.LivenessSession
import liveness.ViewStateCollectJob

class LivenessCheckLauncher(
  activity: ComponentActivity,
  onComplete: (LivenessCheckResult) -> Unit
) {
  private val processor = LivenessSession(
    activity = activity,
    onComplete = onComplete
  )

  /**
   * Each call starts a new coroutine on the same session.
   */
  fun launch(config: LivenessCheckConfig) {
    // The session is the coroutine scope that runs the check
    processor.launch {
      // Builds a collect job from the session and config, then invokes it at once.
      ViewStateCollectJob(processor, config)()
    }
  }
}
