/*
 * Domain-facing contract with the same three suspend operations as GenericDataSource.
 * GenericInjection gives it to all three use cases.
 */
package module.features.generic.domain.abstraction

import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface GenericRepository {

    suspend fun confirmationGeneric(confirmationGenericParam: ConfirmationGenericParam): ConfirmationState

    suspend fun inquiryGeneric(inquiryGenericParam: InquiryGenericParam): Inquiry

    suspend fun inquirySBLink(payload: String): Inquiry
}
