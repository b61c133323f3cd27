/*
 * Adapts a continuation into a flow collector, so each state the flow emits is passed straight to
 * resume.
 */
package module.feature.kue.library.reader

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import module.feature.kue.domain.entity.KueState

class OldAppletUpdateCollector(
    private val cont: Continuation<KueState>
) : FlowCollector<KueState> {

    override suspend fun emit(value: KueState) {
        cont.resume(value)
    }
}
