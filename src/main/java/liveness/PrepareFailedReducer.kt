/*
 * Replaces any state with abort code 230004 and puts the given code and detail text in the
 * message.
 */
package liveness

internal class PrepareFailedReducer(private val code: Int, private val detail: String) : Function1<LivenessState, AbortState> {
  override fun invoke(state: LivenessState): AbortState {
    return AbortState(230004, "Failed to prepare validation; $code $detail")
  }
}
