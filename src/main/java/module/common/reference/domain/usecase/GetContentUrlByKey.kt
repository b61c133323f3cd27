/*
 * Looks up one content URL by key through the repository.
 */
package module.common.reference.domain.usecase

import module.common.reference.domain.model.CONTENT_URL_INIT
import module.common.reference.domain.model.ContentUrl
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetContentUrlByKey(private val repository: ReferenceRepository ) : UseCaseParam<ContentUrl, String>() {
    /**
     * A null result from the repository is replaced by CONTENT_URL_INIT, so callers always receive
     * a ContentUrl instance.
     */
    override suspend fun build(params: String): ContentUrl = repository.getContentUrl(params) ?: CONTENT_URL_INIT
}
