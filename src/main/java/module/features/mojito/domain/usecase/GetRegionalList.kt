/*
 * Use case that fetches regional selection items: build unpacks Param's key, query and Region type
 * and hands them to FormRepository.getSelectionListRegional, returning its strings.
 */
package module.features.mojito.domain.usecase

import module.features.mojito.domain.abstraction.FormRepository
import module.features.mojito.domain.model.FormComponent
import module.libraries.datacore.usecase.UseCaseParam

class GetRegionalList(private val formRepository: FormRepository) : UseCaseParam<List<String>, GetRegionalList.Param>() {
  override suspend fun build(params: Param): List<String> {
    return formRepository.getSelectionListRegional(params.key, params.query, params.type)
  }

  /**
   * Bundles the three lookup arguments, because build takes a single parameter.
   */
  data class Param(
    val key: String,
    val query: String,
    val type: FormComponent.Regional.Region
  )
}
