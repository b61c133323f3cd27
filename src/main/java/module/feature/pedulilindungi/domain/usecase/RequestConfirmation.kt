/*
 * Use case that takes a ConfirmationRequestDto and returns a ConfirmationModel. Its build passes
 * params unchanged to the repository and returns the result, so any exception from the repository
 * propagates out of build.
 */
package module.feature.pedulilindungi.domain.usecase

import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestConfirmation(
    private val repository: PeduliLindungiRepository
) : UseCaseParam<ConfirmationModel, ConfirmationRequestDto>() {

    override suspend fun build(params: ConfirmationRequestDto): ConfirmationModel {
        return repository.requestConfirmation(params)
    }
}
