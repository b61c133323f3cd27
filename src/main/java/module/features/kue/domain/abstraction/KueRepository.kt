/*
 * Domain contract for kue types, inquiries and confirmations, implemented by KueRepositoryImpl
 * over a cache and a remote source.
 */
package module.features.kue.domain.abstraction

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.kue.domain.model.ConfirmationKueParam
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.model.KueType
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface KueRepository : BaseRepository {

    /**
     * A flow lets an implementation emit a cached list before the remote one arrives, or emit
     * nothing when both are empty.
     */
    suspend fun getListKueType(): Flow<List<KueType>>

    suspend fun inquiryKue(inquiryP2PParam: InquiryKueParam): Inquiry

    suspend fun confirmKueTransaction(confirmationP2PParam: ConfirmationKueParam): ConfirmationState
}
