/*
 * Use case that streams denomination data for a pulsa product: the Params pair is split into named
 * type and number arguments for the repository, and the repository's Flow is returned as is.
 */
package module.features.pulsa.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.pulsa.domain.abstraction.PulsaDataRepository
import module.features.pulsa.domain.model.ProductDenomination
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetDenomPulsaData(
  private val repository: PulsaDataRepository
) : UseCaseFlowParam<ProductDenomination, GetDenomPulsaData.Params>() {
  /**
   * build only obtains the Flow and does not collect it, so collecting it is left to the caller.
   */
  override suspend fun build(param: Params): Flow<ProductDenomination> {
    return repository.getDenomPulsaData(type = param.type, number = param.number)
  }

  /**
   * Both fields are passed by name, so their order here cannot swap type and number.
   */
  data class Params(val type: String, val number: String)
}
