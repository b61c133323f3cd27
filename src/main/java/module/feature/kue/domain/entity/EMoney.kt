/*
 * Mutable record of one card's number, balance, vendor, bank and error details.
 */
package module.feature.kue.domain.entity

/**
 * Balance fields start as "-", the timestamp as zero and the vendor as OTHER.
 */
data class EMoney(

    var cardNumber: String?,
    var lastUpdatedAmount:String? = "-",
    var balance: String = "-",
    var lastUpdateDate: Long? = 0,
    var cardVendor: CardVendor = CardVendor.OTHER,
    var errorMessage: String? = "",
    var errorCode: String? = "",
    var bankName: String? = "",
    var cardBin: String? = "",
    var image: String? = "",
)
