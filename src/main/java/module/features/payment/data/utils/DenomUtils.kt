/*
 * Derives two per-menu strings from the Menu subtype: a denomination identifier and a
 * recent-transaction type code, each empty for subtypes not listed.
 */
package module.features.payment.data.utils

import module.features.menu.domain.model.Menu

fun Menu.getDenomIdentifier() = when (this) {
	is Menu.Direct -> this.denomIdentifier
	is Menu.GiftCard -> this.denomIdentifier
	is Menu.ElectronicMoney -> this.denomIdentifier
	is Menu.CashOut -> this.denomIdentifier
	else -> ""
}

/**
 * Only ElectronicMoney and CashOut have a type code here, so Direct and GiftCard also get an empty
 * string.
 */
fun Menu.getRecentType(): String {
	return when (this) {
		is Menu.ElectronicMoney -> DENOM_CHIP
		is Menu.CashOut -> DENOM_CARDLESS
		else -> ""
	}
}

const val DENOM_GIFTCARD = "giftcard"
const val DENOM_CHIP = "KUE"
const val DENOM_CARDLESS = "CARDLESS"
const val DENOM_GENERIC = "generic"
