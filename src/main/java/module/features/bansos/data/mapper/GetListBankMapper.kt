/*
 * Converts bank list responses to domain Bank values, with toListBank handing toBank to transform.
 */
package module.features.bansos.data.mapper

import module.features.bansos.data.api.response.BankResponse
import module.features.bansos.data.api.response.GetListBankResponse
import module.features.bansos.domain.model.Bank
import module.libraries.utilities.extension.transform

/**
 * A null bankResponse gives an empty list rather than null.
 */
fun GetListBankResponse.toListBank(): List<Bank> {
    return this.bankResponse?.transform { it.toBank() } ?: listOf()
}

/**
 * Null fields become empty strings; toBindingStatus reuses this.
 */
fun BankResponse.toBank(): Bank {
    return Bank(
        name = this.name ?: "",
        desc = this.desc ?: "",
        channelCode = this.channelCode ?: "",
        channelMeta = this.channelMeta ?: "",
        iconUrl = this.iconUrl ?: ""
    )
}
