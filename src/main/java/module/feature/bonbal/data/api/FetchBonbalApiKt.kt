/*
 * Maps the nullable point-balance response into BonusBalance and Point, replacing missing strings
 * with empty ones, a missing list with an empty list and a missing expiry with zero.
 */
@file:JvmName("FetchBonbalApiKt")

package module.feature.bonbal.data.api

import module.feature.bonbal.data.util.convertLongToDate
import module.feature.bonbal.domain.model.BonusBalance
import module.feature.bonbal.domain.model.Point
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

fun FetchBonbalApi.BonusResponse.toBonusBalance(): BonusBalance {
    // The response msisdn is not carried into BonusBalance.
    return BonusBalance(
        currency = currency.orEmpty(),
        total = total.orEmpty(),
        points = points?.transform { it.toPoint() } ?: emptyList()
    )
}


fun FetchBonbalApi.PointResponse.toPoint(): Point {
    return Point(
        name = name.orEmpty(),
        currency = currency.orEmpty(),
        value = value.orEmpty(),
        expired = expired.orZero().convertLongToDate(),
        desc = desc.orEmpty(),
        deepLink = deeplink.orEmpty()
    )
}
