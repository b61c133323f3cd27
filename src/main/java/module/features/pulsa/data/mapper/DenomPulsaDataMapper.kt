package module.features.pulsa.data.mapper

import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.pulsa.data.api.GetDenomPulsaDataApi
import module.features.pulsa.domain.model.DenominationPulsaData
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.transform

/**
 * Null airtime or package lists become empty lists. Airtime entries are flagged isAirTime true and
 * package entries false.
 */
fun GetDenomPulsaDataApi.PulsaDataResponse.toDenomPulsaData() = DenominationPulsaData(
    type = this.provider.orEmpty(),
    url = this.url.orEmpty(),
    airTime = this.airTimeResponse?.transform { this.toDenom(true) }.orEmpty(),
    pacakageData = this.packageResponse?.transform { this.toDenom(false) }.orEmpty()
)

/**
 * Every null field falls back to an empty string, or false for isPromo. Note that shortcode lands
 * in serialNumber and ppn in denomConvertId.
 */
fun GetDenomPulsaDataApi.DenomResponse.toDenom(airtime: Boolean): TransactionDenomination =
    TransactionDenomination.PulsaDataDenomination(
        code = this.id.orEmpty(),
        name = this.title.orEmpty(),
        description = this.description.orEmpty(),
        isAirTime = airtime,
        price = this.price.orEmpty(),
        originalPrice = this.originalPrice.orEmpty(),
        isPromo = this.isPromo.orFalse(),
        serialNumber = this.shortcode.orEmpty(),
        denomConvertId = this.ppn.orEmpty(),
        promoCode = this.promoCode.orEmpty()
    )
