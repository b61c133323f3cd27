/*
 * Turns a failed upload resource into abort code 538247172 and ignores the incoming state.
 */
package ktp

import com.welsanex.kredivolibrary.bean.Resource

internal class FileUploadErrorReducer(private val resource: Resource<*>) : Function1<ProviderMarker, AbortState> {
  override fun invoke(state: ProviderMarker): AbortState {
    // A missing error or message shows as the text null after the semicolon.
    return AbortState(538247172, "Could not upload KTP; ${resource.error?.message}")
  }
}
