/*
 * Describes one payment option with its bank, card, limit and eligibility data. limitText, isValid
 * and the selection and image fields are mutable, and details holds the BillComponent list that
 * the PaymentMethodKt helpers search.
 */
package module.features.payment.domain.model

import module.features.payment.domain.model.bill.BillComponent

data class PaymentMethod(
    val sid: String,
    val code: String,
    val bankCode: String,
    val bankName: String,
    val cardId: String,
    var limitText: String,
    var isValid: Boolean,
    val isBonbal: Boolean,
    val amount: String,
    val limitAmount: Int,
    val cardName: String,
    var imageUrl: String = "",
    var partnerIconUrl: String = "",
    var isSelected: Boolean = false,
    val isEligible: Boolean,
    val type: String = "",
    val showCVV: Boolean,
    val details: MutableList<BillComponent>
)
