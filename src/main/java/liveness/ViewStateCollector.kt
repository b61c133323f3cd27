/*
 * Handles each state of a liveness session. The initial state runs the client-key and camera
 * checks and then either fails or sends PrerequisitesReady to the view model. Abort and validated
 * states report their result. After each reported result the session scope is cancelled, which
 * stops further work in it.
 */
package liveness

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorberex.library.liveness.LivenessCheckConfig
import com.lorberex.library.liveness.LivenessCheckResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(
  private val owner: LivenessSession,
  private val config: LivenessCheckConfig,
) : FlowCollector<LivenessState> {
  override suspend fun emit(value: LivenessState) {
    // Any other state is ignored, and the session waits for the next emission.
    when {
      // Check the prerequisites before starting the check
      value == InitialState.INSTANCE -> when {
        // An empty key fails with 230001 before the camera permission is checked.
        config.clientUserKey.isEmpty() -> {
          owner.onComplete.invoke(LivenessCheckResult.Failure(230001, "missing client_user_key"))
          owner.cancel()
        }
        // Any value other than PERMISSION_GRANTED means no camera access.
        ContextCompat.checkSelfPermission(owner.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED -> {
          owner.onComplete.invoke(LivenessCheckResult.Failure(230002, "No permission to access camera"))
          owner.cancel()
        }
        else ->
          owner.viewModel.value.sendTrigger(PrerequisitesReady(owner.activity, config.clientUserKey, config.isProductionMode))
      }
      value is AbortState -> {
        // The code and message that the aborting reducer chose are passed on unchanged.
        owner.onComplete.invoke(LivenessCheckResult.Failure(value.code, value.message))
        owner.cancel()
      }
      value is ValidatedState -> {
        owner.onComplete.invoke(LivenessCheckResult.Success(value.scanRef))
        owner.cancel()
      }
    }
  }
}
