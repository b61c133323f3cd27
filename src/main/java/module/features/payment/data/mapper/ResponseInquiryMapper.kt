/*
 * Decrypts the encrypted value of an inquiry response in place, so later readers of the same
 * object see the decrypted text.
 */
package module.features.payment.data.mapper

import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.payment.data.api.response.ModelBill
import module.features.payment.data.api.response.ResponseInquiry
import module.features.payment.data.utils.contains
import module.libraries.utilities.extension.orFalse

fun ResponseInquiry.decryptPayload(
    payloadDecryption: PayloadDecryption,
    timestamp: String
) {
    // Only the first detail entry with id 3 is searched, and only its first item whose theme style
    // matches "encrypted"; a missing detail, data or style leaves the response unchanged.
    val keypairData: ModelBill.BillKeypair? = detail
        ?.firstOrNull { it.id == 3 }
        ?.data
        ?.find { it.themes?.style?.contains("encrypted", true).orFalse() }

    if (keypairData != null) {
        val encryption = keypairData.value
        // A matched item without a value is left untouched.
        if (encryption != null) {
            keypairData.value = payloadDecryption.decryptPaymentMethod(timestamp, encryption)
        }
    }
}
