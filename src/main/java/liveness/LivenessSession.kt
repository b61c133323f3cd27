/*
 * Ties a liveness check to an activity. Its coroutines run in a main-thread scope that the session
 * owns, and the result goes to onComplete.
 */
package liveness

import androidx.activity.ComponentActivity
import com.lorberex.library.liveness.LivenessCheckResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal class LivenessSession(
  val activity: ComponentActivity,
  val onComplete: (LivenessCheckResult) -> Unit,
) : CoroutineScope {
  private val scope = MainScope()
  override val coroutineContext: CoroutineContext get() = scope.coroutineContext
  /**
   * Lazy, so the view model is looked up from the activity only on first use.
   */
  val viewModel: Lazy<LivenessViewModel> = lazy(LivenessViewModelProvider(this))
}
