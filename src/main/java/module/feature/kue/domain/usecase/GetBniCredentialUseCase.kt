/*
 * Reads credential data from the repository's getBniKueData and returns it as is; build takes no
 * parameters and catches nothing itself.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.entity.BniKueData
import module.libraries.datacore.usecase.UseCase

class GetBniCredentialUseCase (private val repository: KueRepository) : UseCase<BniKueData>(){
    override suspend fun build(): BniKueData {
        return repository.getBniKueData()
    }
}
