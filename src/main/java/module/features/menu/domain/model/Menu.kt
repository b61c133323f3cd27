/*
 * A sealed hierarchy of immutable menu entries, where each variant is a data class that carries
 * the four shared properties plus its own fields. Because Menu is sealed, a `when` over a Menu
 * value can be exhaustive without an `else` branch, so any such `when` must be updated when a
 * variant is added. Data-class equality compares both the class and the constructor fields, so a
 * P2P and a More with identical values are never equal.
 */
package module.features.menu.domain.model

/**
 * Every direct subclass of Menu is declared inside this class body.
 */
sealed class Menu {

    /**
     * These four abstract properties are overridden by every variant, so callers can read them
     * from any Menu without checking which variant it is.
     */
    abstract val id: Int
    abstract val name: String
    abstract val isNew: Boolean
    abstract val imageUrl: String

    /**
     * This is the only variant that holds a url and an isExternal flag.
     */
    data class WebView(
        val url: String,
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
        val isExternal: Boolean
    ) : Menu()

    /**
     * Here denomIdentifier is a single String, while PulsaData declares it as a List<String>. Code
     * that reads this field therefore has to branch on the variant.
     */
    data class Direct(
        val template: List<Template>,
        val inquiryPath: String,
        val confirmPath: String,
        val promoCode: List<String>,
        val denomIdentifier: String,
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
        val taxonomy: List<String>,
        val productId: String,
    ) : Menu()

    /**
     * This variant has menuPath and sortCode, and it has no promoCode or denomIdentifier.
     */
    data class AutoDebet(
        val template: List<Template>,
        val inquiryPath: String,
        val confirmPath: String,
        val menuPath: String,
        val sortCode: String,
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
        val taxonomy: List<String>,
        val productId: String
    ) : Menu()

    data class SubBaseMenu(
        val subBaseMenuBrowse: String,
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
        val taxonomy: List<String>,
        val productId: String,
    ) : Menu()

    /**
     * The constructor order matters for destructuring: component1 is inquiryPath, not id.
     */
    data class PulsaData(
        val inquiryPath: String,
        val confirmPath: String,
        val promoCode: List<String>,
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
        val denomIdentifier: List<String>,
        val taxonomy: List<String>,
        val productId: String,
    ) : Menu()

    /**
     * P2P and the variants after it, down to TokenQR, carry only the shared properties, so the
     * class alone tells them apart.
     */
    data class P2P(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String
    ) : Menu()

    data class More(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
    ) : Menu()

    data class MyQR(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String
    ) : Menu()

    data class PayQR(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String
    ) : Menu()

    data class TransportQR(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
    ) : Menu()

    data class TokenQR(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String
    ) : Menu()

    data class GiftCard(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,

        val denomIdentifier: String
    ) : Menu()

    data class ElectronicMoney(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,

        val denomIdentifier: String,
        val taxonomy: List<String>,
        val productId: String,
    ) : Menu()

    data class CashIn(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String,
    ) : Menu()

    /**
     * This is the only variant with a default for every parameter, so CashOut() builds an entry
     * with id 0, isNew false and empty strings.
     */
    data class CashOut(
        override val id: Int = 0,
        override val name: String = "",
        override val isNew: Boolean = false,
        override val imageUrl: String = "",
        val denomIdentifier: String = ""
    ) : Menu()

    data class Bansos(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String
    ) : Menu()

    data class PeduliLindungi(
        override val id: Int,
        override val name: String,
        override val isNew: Boolean,
        override val imageUrl: String
    ) : Menu()

    /**
     * Positional arguments and destructuring follow this declared order, so component1 is eligible
     * and component5 is id.
     */
    data class Eligible(
        val eligible: Boolean,
        override val imageUrl: String,
        override val name: String,

        val categoryNameEN: String,
        override val id: Int,
        val nameEN: String,
        val categoryName: String,
        val idCategory: Int,
        override val isNew: Boolean
    ) : Menu()

}
