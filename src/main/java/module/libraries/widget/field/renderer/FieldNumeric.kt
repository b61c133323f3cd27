/*
 * Forwards the numeric view model's isValueExceedLimit flow to the MaxValueContract once
 * initializeObserver starts collecting in the given scope. A state within the limit passes its
 * value on, while an exceeded limit calls showValueExceedLimit with no value.
 */
package module.libraries.widget.field.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.field.contract.MaxValueContract
import module.libraries.widget.field.state.MaxValueState
import module.libraries.widget.field.viewmodel.NumericViewModel

internal class FieldNumeric(
    private val maxValueContract: MaxValueContract,
    private val numericViewModel: NumericViewModel,
    private val scope: CoroutineScope,
) {

    fun initializeObserver() {
        numericViewModel
            .isValueExceedLimit
            .onEach { maxValueState ->
                when (maxValueState) {
                    is MaxValueState.NotExceedLimit -> maxValueContract.showValueNotExceedLimit(
                        maxValueState.value
                    )

                    is MaxValueState.ExceedLimit -> maxValueContract.showValueExceedLimit()
                    else -> { /* EMPTY STATE */ }
                }
            }
            .launchIn(scope)
    }
}
