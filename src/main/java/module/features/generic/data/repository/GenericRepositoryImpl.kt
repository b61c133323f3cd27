/*
 * Repository that passes each call straight to its GenericDataSource and returns the data source's
 * Inquiry or ConfirmationState unchanged. None of the three overrides calls anything from
 * BaseRepositoryImpl, and none adds mapping or caching.
 */
package module.features.generic.data.repository

import module.features.generic.domain.abstraction.GenericDataSource
import module.features.generic.domain.abstraction.GenericRepository
import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.libraries.datainfra.repository.BaseRepositoryImpl

class GenericRepositoryImpl(
    private val remote: GenericDataSource
) : BaseRepositoryImpl(),
    GenericRepository {

    override suspend fun inquiryGeneric(inquiryGenericParam: InquiryGenericParam) = remote.requestInquiryGeneric(
        inquiryGenericParam = inquiryGenericParam
    )

    override suspend fun confirmationGeneric(confirmationGenericParam: ConfirmationGenericParam) = remote.requestConfirmationGeneric(
        confirmationGenericParam = confirmationGenericParam
    )

    /**
     * The SB link payload string goes to the data source untouched.
     */
    override suspend fun inquirySBLink(payload: String) = remote.requestInquirySBLink(
        payload = payload
    )
}
