/*
 * Serves kue types, inquiries and confirmations from a local cache and a remote source. Inquiry
 * and confirmation pass their parameter straight to the remote source. The type list is a cold
 * flow that rereads the cache and the remote source on each collection, and writes non-empty
 * remote results back through the inherited runAsync.
 */
package module.features.kue.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.kue.domain.abstraction.KueLocalDataSource
import module.features.kue.domain.abstraction.KueRemoteDataSource
import module.features.kue.domain.abstraction.KueRepository
import module.features.kue.domain.model.ConfirmationKueParam
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.model.KueType
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

class KueRepositoryImpl(
    private val remote: KueRemoteDataSource,
    private val local: KueLocalDataSource,
) : BaseCustomerRepositoryImpl(local), KueRepository {

    // Emits the cached list first, then the remote list, which is cached in the background.
    override suspend fun getListKueType(): Flow<List<KueType>> = flow {
        val localData = local.getListKueType()

        // An empty cache emits nothing, so collectors never receive an empty list first.
        if (localData.isNotEmpty()) emit(localData)

        val remoteData = remote.getListKueType()

        // An empty remote list is neither emitted nor cached. If the cache was also empty, the
        // flow ends without emitting anything.
        if (remoteData.isNotEmpty()) {
            emit(remoteData)

            runAsync {
                local.cacheListKueType(remoteData)
            }
        }
    }

    override suspend fun inquiryKue(inquiryP2PParam: InquiryKueParam): Inquiry = remote.inquiryKue(
        inquiryP2PParam
    )

    override suspend fun confirmKueTransaction(confirmationP2PParam: ConfirmationKueParam): ConfirmationState = remote.confirmKueTransaction(
        confirmationP2PParam
    )
}
