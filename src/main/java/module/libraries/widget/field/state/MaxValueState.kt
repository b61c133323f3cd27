/*
 * Sealed result type: only NotExceedLimit carries a String value, the other two are singletons.
 */
package module.libraries.widget.field.state

sealed class MaxValueState {

    object ExceedLimit : MaxValueState()
    object ResetState : MaxValueState()

    data class NotExceedLimit(val value: String) : MaxValueState()

}
