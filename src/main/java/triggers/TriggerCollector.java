/*
 * Passes each emitted flow value to BaseTriggerViewModel.handleTriggers and returns Unit directly,
 * so emit does not suspend.
 */
package triggers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TriggerCollector implements FlowCollector {

    public final BaseTriggerViewModel handler;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.handler.handleTriggers(value);
        return Unit.INSTANCE;
    }

    public TriggerCollector(BaseTriggerViewModel viewModel) {

        this.handler = viewModel;
    }
}
