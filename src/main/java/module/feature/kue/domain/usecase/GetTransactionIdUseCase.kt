/*
 * Returns the string from the repository's generateTransactionId; each build call invokes it
 * again, with no caching here.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.libraries.datacore.usecase.UseCase

class GetTransactionIdUseCase (private val kueRepository: KueRepository) : UseCase<String>(){
    override suspend fun build(): String {
        return kueRepository.generateTransactionId()
    }
}
