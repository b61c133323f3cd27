/*
 * Exposes the repository's card type list through the flow-based use case base class, with no
 * argument and no filtering or mapping.
 */
package module.features.kue.domain.usecase

import module.features.kue.domain.abstraction.KueRepository
import module.features.kue.domain.model.KueType
import module.libraries.datacore.usecase.UseCaseFlow

class GetListKueType(
    private val kueRepository: KueRepository
) : UseCaseFlow<List<KueType>>() {
    override suspend fun build() = kueRepository.getListKueType()
}
