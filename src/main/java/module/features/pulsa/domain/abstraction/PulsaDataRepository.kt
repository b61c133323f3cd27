/*
 * Mirrors the remote data source for the domain layer; only the denomination lookup differs,
 * returning a Flow, while inquiry and confirmation stay single suspend results.
 */
package module.features.pulsa.domain.abstraction

import kotlinx.coroutines.flow.Flow
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.pulsa.domain.model.ConfirmationPulsaParam
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.features.pulsa.domain.model.ProductDenomination

interface PulsaDataRepository {
    /**
     * Both suspend and Flow-returning, so callers need a coroutine to get the Flow and must
     * collect it to receive values.
     */
    suspend fun getDenomPulsaData(type: String, number: String): Flow<ProductDenomination>

    suspend fun inquiryPulsaData(inquiryPulsaParam: InquiryPulsaParam): Inquiry

    suspend fun confirmPulsaData(confirmationPulsaParam: ConfirmationPulsaParam): ConfirmationState
}
