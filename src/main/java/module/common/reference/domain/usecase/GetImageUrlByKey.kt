/*
 * Looks up an image URL by key, turning a null repository result into an empty string.
 */
package module.common.reference.domain.usecase

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetImageUrlByKey(private val repository: ReferenceRepository ) :  UseCaseParam<String, String>() {
    override suspend fun build(param: String) = repository.getImageUrlByKey(param).orEmpty()
}
