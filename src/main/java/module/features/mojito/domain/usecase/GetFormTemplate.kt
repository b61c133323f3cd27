/*
 * Use case that loads a form template by passing its String parameter straight to
 * FormRepository.getFormTemplate inside build and returning the result unchanged.
 */
package module.features.mojito.domain.usecase

import module.features.mojito.domain.abstraction.FormRepository
import module.features.mojito.domain.model.FormTemplate
import module.libraries.datacore.usecase.UseCaseParam

class GetFormTemplate(private val formRepository: FormRepository) : UseCaseParam<FormTemplate, String>() {
  override suspend fun build(params: String): FormTemplate {
    return formRepository.getFormTemplate(params)
  }
}
