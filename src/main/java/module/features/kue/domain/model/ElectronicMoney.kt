/*
 * Models an electronic-money card as one of three issuer subclasses, each passing its fixed bank
 * code and card name to the base class.
 */
package module.features.kue.domain.model

sealed class ElectronicMoney(
    val bankCode: String,
    val cardName: String,
) {
    abstract val cardNumber: String
    /**
     * Balance is held as text, so callers must parse it before doing arithmetic.
     */
    abstract val balance: String

    data class Mandiri(override val cardNumber: String, override val balance: String) : ElectronicMoney("008", "E-MONEY")

    data class BRI(override val cardNumber: String, override val balance: String) : ElectronicMoney("002", "BRIZZI")

    data class BNI(override val cardNumber: String, override val balance: String) : ElectronicMoney("009", "TAP CASH")
}
