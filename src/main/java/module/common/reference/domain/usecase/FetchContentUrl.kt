package module.common.reference.domain.usecase

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.libraries.datacore.usecase.UseCase

class FetchContentUrl(private val repository: ReferenceRepository) : UseCase() {

    override suspend fun build() = repository.fetchContentUrl()
}
