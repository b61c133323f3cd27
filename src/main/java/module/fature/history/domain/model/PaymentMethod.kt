/*
 * Describes one payment option through card, bank, amount and flag fields, all defaulting to empty
 * strings or false.
 */
package module.fature.history.domain.model

/**
 * isSelected and imageUrl are var, so they can change after construction, and that also changes
 * equals and hashCode; only bankCode and bankName accept null.
 */
data class PaymentMethod(
		val sid: String = "",
		val code: String = "",
		val bankCode: String? = "",
		val bankName: String? = "",
		val cardId: String = "",
		val limitText: String = "",
		val isValid: Boolean = false,
		val isBonbal: Boolean = false,
		val amount: String = "",
		var isSelected: Boolean = false,
		val cardName: String = "",
		val isPrimary: Boolean = false,
		var imageUrl: String = ""
)
