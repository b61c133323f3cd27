/*
 * Models the outcomes of loading a pulsa/data denomination list, where only Success carries a
 * DenominationPulsaData result.
 */
package module.features.pulsa.presentation.ui.data

import module.features.pulsa.domain.model.DenominationPulsaData

sealed class PulsaDataDenomState {
    object Loading  : PulsaDataDenomState()
    data class Success(val result: DenominationPulsaData) : PulsaDataDenomState()
    object Invalid : PulsaDataDenomState()
    object Empty : PulsaDataDenomState()
    object Error : PulsaDataDenomState()
    object Offline: PulsaDataDenomState()
}
