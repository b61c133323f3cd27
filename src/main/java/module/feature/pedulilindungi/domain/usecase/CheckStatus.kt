/*
 * Use case with no input that returns the current BindingStatus by delegating to the repository's
 * checkStatus, with no logic of its own.
 */
package module.feature.pedulilindungi.domain.usecase

import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository
import module.libraries.datacore.usecase.UseCase

class CheckStatus(
    private val repository: PeduliLindungiRepository,
) : UseCase<BindingStatus>() {

    override suspend fun build(): BindingStatus {
        return repository.checkStatus()
    }
}
