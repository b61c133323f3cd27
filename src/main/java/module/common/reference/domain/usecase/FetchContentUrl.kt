/*
 * Use case that fetches the whole content URL list by delegating straight to the reference
 * repository, with no parameters.
 */
package module.common.reference.domain.usecase

import module.common.reference.domain.model.ContentUrl
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.libraries.datacore.usecase.UseCase

class FetchContentUrl(private val repository: ReferenceRepository) : UseCase<List<ContentUrl>>() {

    override suspend fun build() = repository.fetchContentUrl()
}
