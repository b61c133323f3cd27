/*
 * Declares the operations the transfer flow calls through one repository, matching
 * P2PRemoteDataSource's calls one for one except the bank list.
 */
package module.features.p2p.domain.abstraction

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.p2p.domain.model.Account
import module.features.p2p.domain.model.Bank
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface P2PRepository : BaseRepository {
    /**
     * Unlike the other members, the bank list comes back as a Flow, so callers must collect it and
     * can receive any number of lists.
     */
    suspend fun getListBank(): Flow<List<Bank>>
    suspend fun getAccountDetail(msisdn: String): Account
    suspend fun inquiryP2PAccount(inquiryP2PParam: InquiryP2PParam): Inquiry
    suspend fun inquiryP2PBank(inquiryP2PParam: InquiryP2PParam): Inquiry
    suspend fun confirmP2PAccount(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState
    suspend fun confirmP2PBank(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState
}
