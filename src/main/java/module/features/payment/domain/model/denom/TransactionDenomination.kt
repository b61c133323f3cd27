/*
 * Models denomination options as a closed set of five data classes that share id, title and
 * description, so a when over the type can cover every case without an else branch. Prices, fees
 * and totals are held as strings, and two subclasses carry a mutable selection flag.
 */
package module.features.payment.domain.model.denom

sealed class TransactionDenomination {
    abstract val id: String
    abstract val title: String
    abstract val description: String

    /**
     * Equality compares all ten properties, including promoCode element by element.
     */
    data class PulsaDataDenomination(
        override val id: String,
        override val title: String,
        override val description: String,
        val isAirtime: Boolean,
        val price: String,
        val originalPrice: String,
        val isPromo: Boolean,
        val shortCode: String,
        val ppn: String,
        val promoCode: List<String>
    ) : TransactionDenomination()

    data class GenericDenomination(
        override val id: String,
        override val title: String,
        override val description: String,
        val price: String,
        val originalPrice: String,
        val isPromo: Boolean,
        val shortCode: String,
        val promoCode: List<String>
    ) : TransactionDenomination()

    /**
     * Two instances with equal values compare equal even if only one is selected.
     */
    data class CardlessDenomination(
        override val id: String,
        override val title: String,
        override val description: String,
        val fee: String,
        val total: String,
        val amount: String
    ) : TransactionDenomination() {
        // Selection state is kept out of equals, hashCode, toString and copy
        var isSelected: Boolean = false
    }

    /**
     * copy() returns an instance whose isSelected starts false, whatever the source held.
     */
    data class GiftCardDenomination(
        override val id: String,
        override val title: String,
        override val description: String
    ) : TransactionDenomination() {
        // Selection state is kept out of equals, hashCode, toString and copy
        var isSelected: Boolean = false
    }

    data class ChipDenomination(
        override val id: String,
        override val title: String,
        override val description: String
    ) : TransactionDenomination()
}
