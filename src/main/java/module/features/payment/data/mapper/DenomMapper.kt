/*
 * Maps a denomination response to a TransactionDenomination subtype, chosen by the kind of menu
 * passed in. Direct menus, any other menu type and a null menu all produce the same
 * GenericDenomination. Gift card, electronic money and cash out menus each keep a smaller or
 * different set of fields, and only cash out derives a value.
 */
package module.features.payment.data.mapper

import module.features.menu.domain.model.Menu
import module.features.payment.data.api.GetTransactionDenomApi
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero

/**
 * A null menu matches no is-branch and falls through to else.
 */
fun GetTransactionDenomApi.DenomResponse.toDenomTransaction(menu: Menu?): TransactionDenomination {
    return when (menu) {
        is Menu.Direct -> TransactionDenomination.GenericDenomination(
            this.id.orEmpty(),
            this.title.orEmpty(),
            this.description.orEmpty(),
            this.price.toString(),
            this.originalPrice.orEmpty(),
            this.isPromo.orFalse(),
            this.shortcode.orEmpty(),
            this.promoCode.orEmpty(),
        )

        is Menu.GiftCard -> {
            // Gift card denominations keep only id, title and description, so price and promo
            // fields are dropped.
            TransactionDenomination
                .GiftCardDenomination(
                    this.id.orEmpty(),
                    this.title.orEmpty(),
                    this.description.orEmpty()
                )
        }

        is Menu.ElectronicMoney -> {
            // Chip denominations have no title: they carry the id, the description and the price
            // as text.
            TransactionDenomination
                .ChipDenomination(
                    this.id.orEmpty(),
                    this.description.orEmpty(),
                    this.price.toString()
                )
        }

        is Menu.CashOut -> {
            // The total is fee plus price, with a null price counted as 0. For example, fee 2500
            // and price 50000 give "52500"; a null fee leaves the total equal to the price.
            TransactionDenomination
                .CardlessDenomination(
                    this.id.orEmpty(),
                    this.title.orEmpty(),
                    this.description.orEmpty(),
                    this.fee.toString(),
                    (this.fee?.plus(this.price.orZero()) ?: this.price.orZero()).toString(),
                    this.amount.toString()
                )
        }

        else -> {
            // This produces the same result as the Menu.Direct branch.
            TransactionDenomination.GenericDenomination(
                this.id.orEmpty(),
                this.title.orEmpty(),
                this.description.orEmpty(),
                this.price.toString(),
                this.originalPrice.orEmpty(),
                this.isPromo.orFalse(),
                this.shortcode.orEmpty(),
                this.promoCode.orEmpty(),
            )
        }
    }
}
