/*
 * Exposes the loading flag as a StateFlow for observers to collect.
 */
package module.libraries.widget.button.contract

import kotlinx.coroutines.flow.StateFlow

interface LoadingButtonAttributesStateContract {
    val isLoadingState: StateFlow<Boolean>
}
