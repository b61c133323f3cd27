/*
 * Runs an SB link inquiry through the repository, keyed by one String and returning an Inquiry.
 */
package module.features.generic.domain.usecase

import module.features.generic.domain.abstraction.GenericRepository
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

class InquirySBLink constructor(private val repository: GenericRepository):
    UseCaseParam<Inquiry, String>() {

    /**
     * Hands the string over as given, with no blank check here.
     */
    override suspend fun build(params: String): Inquiry =
        repository.inquirySBLink(params)
}
