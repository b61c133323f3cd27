/*
 * Replaces any state with abort code 230008. The message names the resource status and the
 * response's message, and that message reads null when there is no data.
 */
package liveness

import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.StillCheckResponse

internal class ValidationFailedReducer(private val resource: Resource<StillCheckResponse>) : Function1<LivenessState, AbortState> {
  override fun invoke(state: LivenessState): AbortState {
    return AbortState(230008, "Validation request ${resource.status}; ${resource.data?.message}")
  }
}
