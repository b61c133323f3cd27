/*
 * Maps the pulsa/data denomination API response into domain denominations, keeping airtime and
 * data packages in separate lists and replacing null fields with empty strings or false.
 */
package module.features.pulsa.data.mapper

import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.pulsa.data.api.GetDenomPulsaDataApi
import module.features.pulsa.domain.model.DenominationPulsaData
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.transform

/**
 * A null airtime or package list becomes an empty list, so a response with only airtime yields
 * packages = [].
 */
fun GetDenomPulsaDataApi.PulsaDataResponse.toDenomPulsaData() = DenominationPulsaData(
    provider = this.provider.orEmpty(),
    urlLogo = this.url.orEmpty(),
    airtime = this.airTimeResponse?.transform { it.toDenom(true) }.orEmpty(),
    packages = this.packageResponse?.transform { it.toDenom(false) }.orEmpty()
)

/**
 * The airtime flag is not read from the response; the caller sets it, passing true for
 * airTimeResponse items and false for packageResponse items.
 */
fun GetDenomPulsaDataApi.DenomResponse.toDenom(airtime: Boolean): TransactionDenomination =
    TransactionDenomination.PulsaDataDenomination(
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        isAirtime = airtime,
        price = this.price.orEmpty(),
        originalPrice = this.originalPrice.orEmpty(),
        isPromo = this.isPromo.orFalse(),
        shortCode = this.shortcode.orEmpty(),
        ppn = this.ppn.orEmpty(),
        promoCode = this.promoCode.orEmpty()
    )
