/*
 * Wrapper pairing a model with a payload, deprecated at error level so any use fails to compile.
 */
package module.corecustomer.baseabstraction

@Deprecated(
    "Removed, Just Create DTO Kotlin Data Class in abstraction module",
    ReplaceWith(""),
    DeprecationLevel.ERROR
)
data class ModelWithPayload<out Model : Any, out Payload>(
    val model: Model,
    val payload: Payload
)
