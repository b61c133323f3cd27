/*
 * Use case that passes an InquiryRequestDto straight to the repository and returns its
 * InquiryModel, which may be Success or TokenExpired. Its build does no mapping or error handling.
 */
package module.feature.pedulilindungi.domain.usecase

import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.model.InquiryModel
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestInquiry(
    private val repository: PeduliLindungiRepository,
) : UseCaseParam<InquiryModel, InquiryRequestDto>() {

    override suspend fun build(params: InquiryRequestDto): InquiryModel {
        return repository.requestInquiry(params)
    }
}
