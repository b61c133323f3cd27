package module.feature.kue.domain.entity

/**
 * Mutable reversal result in which every field is nullable and defaults to null, so a partly
 * filled response still builds; WSID and AID keep uppercase names.
 */
data class BRIReversal(
    var approvalCode: String? = null,
    var cardNumber: String? = null,
    var message: String? = null,
    var messageOut: String? = null,
    var amount: String? = null,
    var channelId: String? = null,
    var dataToSam: String? = null,
    var destinationBankCode: String? = null,
    var command: String? = null,
    var dataOnChip: String? = null,
    var WSID: String? = null,
    var AID: String? = null,

    )
