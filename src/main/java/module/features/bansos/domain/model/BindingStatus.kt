/*
 * Result of a binding check: a list of bank channels, which may be empty.
 */
package module.features.bansos.domain.model

data class BindingStatus(val channels: List<Bank>)
