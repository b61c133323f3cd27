/*
 * Replaces any state with abort code 230003 and the resource's error message, which reads null
 * when there is none.
 */
package liveness

import com.welsanex.kredivolibrary.bean.Resource

internal class FetchTokenErrorReducer(private val resource: Resource<*>) : Function1<LivenessState, AbortState> {
  override fun invoke(state: LivenessState): AbortState {
    return AbortState(230003, "Could not fetch token; ${resource.error?.message}")
  }
}
