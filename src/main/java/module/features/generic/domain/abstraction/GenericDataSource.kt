/*
 * Contract for the remote side of the generic flow. GenericInjection binds it to
 * GenericRemoteDataSourceImpl.
 */
package module.features.generic.domain.abstraction

import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface GenericDataSource {

    suspend fun requestConfirmationGeneric(confirmationGenericParam: ConfirmationGenericParam): ConfirmationState

    suspend fun requestInquiryGeneric(inquiryGenericParam: InquiryGenericParam): Inquiry

    /**
     * Takes a raw payload string instead of a param object, yet returns the same Inquiry type as
     * requestInquiryGeneric.
     */
    suspend fun requestInquirySBLink(payload: String): Inquiry

}
