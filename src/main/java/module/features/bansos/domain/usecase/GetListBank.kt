/*
 * Fetches the bank list from the repository, typed only as Any.
 */
package module.features.bansos.domain.usecase

import module.features.bansos.domain.abstraction.BansosRepository
import module.libraries.datacore.usecase.UseCase

class GetListBank(private val repository: BansosRepository) : UseCase<Any>() {
    override suspend fun build(): Any {
        return repository.getListBank()
    }
}
