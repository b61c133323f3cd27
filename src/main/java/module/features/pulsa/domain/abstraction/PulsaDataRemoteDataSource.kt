/*
 * Declares the remote calls for the pulsa feature: a denomination lookup, an inquiry and a
 * confirmation, each a suspend function returning one value.
 */
package module.features.pulsa.domain.abstraction

import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.pulsa.domain.model.ConfirmationPulsaParam
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.features.pulsa.domain.model.ProductDenomination

interface PulsaDataRemoteDataSource {

    /**
     * The result is either InvalidNumber or Denomination, so callers must handle both branches.
     */
    suspend fun getDenomPulsaData(type: String, number: String): ProductDenomination

    suspend fun inquiryPulsaData(inquiryPulsaParam: InquiryPulsaParam): Inquiry

    suspend fun confirmPulsaData(confirmationPulsaParam: ConfirmationPulsaParam): ConfirmationState
}
