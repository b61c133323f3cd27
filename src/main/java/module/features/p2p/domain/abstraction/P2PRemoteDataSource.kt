/*
 * Declares the suspend calls behind person-to-person transfers: an account lookup by msisdn,
 * fetching the bank list, and separate inquiry and confirmation calls for account and bank
 * targets.
 */
package module.features.p2p.domain.abstraction

import module.features.p2p.domain.model.Account
import module.features.p2p.domain.model.Bank
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface P2PRemoteDataSource {
    suspend fun getAccountDetail(msisdn: String): Account
    suspend fun fetchListBank(): List<Bank>
    /**
     * Account and bank inquiries take the same InquiryP2PParam and both return the payment
     * module's Inquiry.
     */
    suspend fun inquiryP2PAccount(inquiryP2PParam: InquiryP2PParam): Inquiry
    suspend fun inquiryP2PBank(inquiryP2PParam: InquiryP2PParam): Inquiry
    suspend fun confirmP2PAccount(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState
    suspend fun confirmP2PBank(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState
}
