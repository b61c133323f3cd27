/*
 * The sealed hierarchy allows exhaustive when checks over a rejected number or returned
 * denomination data.
 */
package module.features.pulsa.domain.model

sealed class ProductDenomination {
  object InvalidNumber : ProductDenomination()

  data class Denomination(
    val data: DenominationPulsaData
  ) : ProductDenomination()
}
