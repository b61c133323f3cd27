/*
 * Use case that returns selection items by passing its String parameter directly to
 * FormRepository.getSelectionList and returning that list.
 */
package module.features.mojito.domain.usecase

import module.features.mojito.domain.abstraction.FormRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetSelectionList(private val formRepository: FormRepository) : UseCaseParam<List<String>, String>() {
  override suspend fun build(params: String): List<String> {
    return formRepository.getSelectionList(params)
  }
}
