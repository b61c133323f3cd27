/*
 * Use case that sends a RegistrationRequestDto to the repository and yields no value. Its base,
 * UseCaseEmptyBodyParam, is typed by the parameter only, with no result type.
 */
package module.feature.pedulilindungi.domain.usecase

import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SubmitRegistration(
    private val repository: PeduliLindungiRepository
) : UseCaseEmptyBodyParam<RegistrationRequestDto>() {

    override suspend fun build(param: RegistrationRequestDto) {
        return repository.submitRegistration(param)
    }
}
