/*
 * Creates the session's view model on first use and sends every state it emits to a
 * ViewStateCollector. Its collect never returns normally.
 */
package liveness

import com.lorberex.library.liveness.LivenessCheckConfig

internal class ViewStateCollectJob(
  private val owner: LivenessSession,
  private val config: LivenessCheckConfig,
) {
  suspend operator fun invoke(): Nothing = owner.viewModel.value.viewState.collect(ViewStateCollector(owner, config))
}
