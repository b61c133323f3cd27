/*
 * Returns the activity-scoped LivenessViewModel, so repeated calls give the same instance.
 */
package liveness

import androidx.lifecycle.ViewModelProvider

internal class LivenessViewModelProvider(private val owner: LivenessSession) : Function0<LivenessViewModel> {
  override fun invoke(): LivenessViewModel = ViewModelProvider(owner.activity)[LivenessViewModel::class.java]
}
