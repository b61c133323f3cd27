/*
 * Moves to ValidatedState with the response's scan_ref. It throws NullPointerException if the
 * resource carries no data.
 */
package liveness

import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.StillCheckResponse

internal class ScanRefSuccessReducer(private val resource: Resource<StillCheckResponse>) : Function1<LivenessState, ValidatedState> {
  override fun invoke(state: LivenessState): ValidatedState = ValidatedState(resource.data!!.scan_ref)
}
