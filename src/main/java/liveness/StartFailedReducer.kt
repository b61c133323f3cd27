/*
 * Aborts with code 230006 and puts the exception's stack frames in the message, not its message
 * text.
 */
package liveness

internal class StartFailedReducer(private val exception: Exception) : Function1<LivenessState, AbortState> {
  override fun invoke(state: LivenessState): AbortState {
    return AbortState(230006, "Failed to start validation: ${exception.stackTrace.contentToString()}")
  }
}
