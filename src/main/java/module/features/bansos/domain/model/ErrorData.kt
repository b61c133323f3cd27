/*
 * Error title and description. correlationId is mutable, so it can be set after construction.
 */
package module.features.bansos.domain.model

data class ErrorData(val title: String, val description: String, var correlationId: String = "")
