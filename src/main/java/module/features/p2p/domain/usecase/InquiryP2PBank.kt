/*
 * Use case that runs a P2P inquiry toward a bank, taking the same parameters as the account
 * inquiry but calling a different repository method.
 */
package module.features.p2p.domain.usecase

import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

class InquiryP2PBank(private val p2PRepository: P2PRepository): UseCaseParam<Inquiry, InquiryP2PParam>() {
    /**
     * The Inquiry comes straight from inquiryP2PBank, and nothing here alters the parameters
     * first.
     */
    override suspend fun build(params: InquiryP2PParam): Inquiry {
        return p2PRepository.inquiryP2PBank(params)
    }
}
