/*
 * Two-state flag, active or inactive, held as ShariaData's status.
 */
package module.feature.user.domain.model

sealed class ShariaState{
    object ShariaActive : ShariaState()
    object ShariaInactive : ShariaState()
}
