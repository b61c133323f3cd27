/*
 * Implements the repository by handing each call straight to the remote data source and returning
 * its result unchanged. It adds no caching, mapping or error handling of its own, so failures from
 * the remote reach callers as they are.
 */
package module.feature.pedulilindungi.data.repository

import module.feature.pedulilindungi.domain.datasource.PeduliLindungiRemoteDataSource
import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class PeduliLindungiRepositoryImpl(
    private val remote: PeduliLindungiRemoteDataSource
) : BaseRepositoryImpl(), PeduliLindungiRepository {

    override suspend fun checkStatus(): BindingStatus {
        return remote.checkStatus()
    }

    /**
     * Returns nothing, so success is signalled only by the call completing without throwing.
     */
    override suspend fun submitRegistration(request: RegistrationRequestDto) {
        remote.submitRegistration(request)
    }

    override suspend fun requestInquiry(request: InquiryRequestDto): InquiryModel {
        return remote.requestInquiry(request)
    }

    /**
     * The result can be TokenExpired as well as Success, so callers must check its type before
     * reading any fields.
     */
    override suspend fun requestConfirmation(request: ConfirmationRequestDto): ConfirmationModel {
        return remote.requestConfirmation(request)
    }
}
