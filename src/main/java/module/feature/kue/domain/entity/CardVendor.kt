/*
 * Pairs each vendor with a bank code and card name; OTHER sets both to empty strings.
 */
package module.feature.kue.domain.entity

enum class CardVendor(val bankCode: String, val cardName: String) {
    MANDIRI(bankCode = "008", cardName = "E-MONEY"),
    BRI(bankCode = "002", cardName = "BRIZZI"),
    BNI(bankCode = "009", cardName = "TAP CASH"),
    OTHER("", "")
}
