/*
 * Result that pairs BillComponent detail lines with the generated CashInToken.
 */
package module.feature.cardlesswithdrawal.model

import module.features.payment.domain.model.bill.BillComponent

data class CashInGenerateTokenIndomaret(
    val detail: List<BillComponent>,
    val token: CashInToken
)
