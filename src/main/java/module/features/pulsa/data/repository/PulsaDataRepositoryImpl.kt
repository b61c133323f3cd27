/*
 * Serves pulsa/data inquiry, confirmation and denomination lookups by handing each call straight
 * to the remote data source, with no caching or mapping here. Inquiry and confirmation are plain
 * suspend calls that return the remote result directly. Denominations are wrapped in a cold Flow
 * that emits one value per collection.
 */
package module.features.pulsa.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.pulsa.domain.abstraction.PulsaDataRemoteDataSource
import module.features.pulsa.domain.abstraction.PulsaDataRepository
import module.features.pulsa.domain.model.ConfirmationPulsaParam
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.features.pulsa.domain.model.ProductDenomination
import module.libraries.datainfra.repository.BaseRepositoryImpl

class PulsaDataRepositoryImpl(
    private val remoteData: PulsaDataRemoteDataSource
) : BaseRepositoryImpl(), PulsaDataRepository {
    override suspend fun inquiryPulsaData(inquiryPulsaParam: InquiryPulsaParam): Inquiry {
        return remoteData.inquiryPulsaData(inquiryPulsaParam)
    }

    override suspend fun confirmPulsaData(confirmationPulsaParam: ConfirmationPulsaParam): ConfirmationState {
        return remoteData.confirmPulsaData(confirmationPulsaParam)
    }

    /**
     * Nothing is fetched until the flow is collected; each collection repeats the remote call, and
     * any exception it throws reaches the collector.
     */
    override suspend fun getDenomPulsaData(
        type: String,
        number: String
    ): Flow<ProductDenomination> =
        flow {
            val denomData = remoteData.getDenomPulsaData(type, number)
            emit(denomData)
        }
}
