/*
 * Holds the full view of one recurring entry: the summary fields plus an email and a list of bill
 * components.
 */
package module.features.recurring.domain.model

import module.features.payment.domain.model.bill.BillComponent

data class RecurringDetail(
    val id: String,
    val customerName: String,
    val customerNumber: String,
    val date: String,
    val isActive: Boolean,
    val email: String,
    val detail: List<BillComponent>,
)
