/*
 * Declares the remote calls the feature needs: a binding status check, registration, a QR inquiry
 * and a check-in confirmation. Each call suspends and returns domain types rather than raw
 * responses.
 */
package module.feature.pedulilindungi.domain.datasource

import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel

interface PeduliLindungiRemoteDataSource {
    suspend fun checkStatus(): BindingStatus
    /**
     * Returns Unit, so errors can surface only as thrown exceptions.
     */
    suspend fun submitRegistration(request: RegistrationRequestDto)
    suspend fun requestInquiry(request: InquiryRequestDto): InquiryModel
    suspend fun requestConfirmation(request: ConfirmationRequestDto): ConfirmationModel
}
