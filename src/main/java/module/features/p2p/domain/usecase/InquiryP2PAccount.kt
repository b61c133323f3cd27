/*
 * Use case that runs a P2P inquiry toward an account and returns the repository's Inquiry result
 * for the given parameters.
 */
package module.features.p2p.domain.usecase

import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

class InquiryP2PAccount(private val p2PRepository: P2PRepository): UseCaseParam<Inquiry, InquiryP2PParam>() {
    /**
     * Hands the whole InquiryP2PParam to inquiryP2PAccount and does not change or validate it.
     */
    override suspend fun build(params: InquiryP2PParam): Inquiry {
        return p2PRepository.inquiryP2PAccount(params)
    }
}
