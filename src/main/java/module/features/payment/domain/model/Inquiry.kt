/*
 * Carries one payment inquiry: its transaction, total amount, offered payment methods and bill
 * lines.
 */
package module.features.payment.domain.model

import module.features.payment.domain.model.bill.BillComponent

data class Inquiry(
    val transactionId: String,
    val transactionType: String,
    val amount: Int,
    val paymentMethod: List<PaymentMethod>,
    val bill: List<BillComponent>,
    val nominalAmount: Int = 0,
    val fee: Int = 0,
    val shortCode: String = "",
    val merchantName: String = "",
    val denomName: String = "",
    val partnerId: String = "",
    val currency: String = ""
)
