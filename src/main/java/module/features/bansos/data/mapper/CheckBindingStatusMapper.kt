/*
 * Wraps the response's banks, converted with toBank through transform, in BindingStatus; a null
 * list becomes empty.
 */
package module.features.bansos.data.mapper

import module.features.bansos.data.api.response.BindingStatusResponse
import module.features.bansos.domain.model.BindingStatus
import module.libraries.utilities.extension.transform

fun BindingStatusResponse.toBindingStatus(): BindingStatus {
    return BindingStatus(this.bankResponse?.transform { it.toBank() } ?: listOf())
}
