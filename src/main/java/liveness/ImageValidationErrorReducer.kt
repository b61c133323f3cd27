/*
 * Replaces any state with abort code 230007. The message comes from the response data, not from
 * the resource's error, and reads null when there is no data.
 */
package liveness

import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.StillCheckResponse

internal class ImageValidationErrorReducer(private val resource: Resource<StillCheckResponse>) : Function1<LivenessState, AbortState> {
  override fun invoke(state: LivenessState): AbortState {
    return AbortState(230007, "Error validating image; ${resource.data?.message}")
  }
}
