/*
 * Declares the suspending data operations that the use cases delegate to: a binding status check,
 * a registration submit that returns nothing, a confirmation request and an inquiry request, each
 * with its own request type.
 */
package module.feature.pedulilindungi.domain.repository

import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel

interface PeduliLindungiRepository {
    suspend fun checkStatus(): BindingStatus

    suspend fun submitRegistration(request: RegistrationRequestDto)

    suspend fun requestConfirmation(request: ConfirmationRequestDto): ConfirmationModel

    /**
     * The result is either InquiryModel.Success or InquiryModel.TokenExpired, so callers must
     * handle both cases.
     */
    suspend fun requestInquiry(request: InquiryRequestDto): InquiryModel
}
