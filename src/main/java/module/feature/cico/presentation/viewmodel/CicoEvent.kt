/*
 * Defines the single event type the view model emits, which carries a balance subtitle string.
 */
package module.feature.cico.presentation.viewmodel

sealed class CicoEvent {
    data class Balance(val _subtitle:String) : CicoEvent()
}
