/*
 * Converts one pay-later provider entry into the domain model, and ResponseBnplLimit.toBnplLimit
 * calls it for each listed provider.
 */
package module.features.balance.data.api

import module.features.balance.domain.model.BnplProvider

/**
 * Every null field becomes an empty string, so the limits and fee stay as text.
 */
fun GetBnplLimit.ResponseBnplProvider.toBnplProvider(): BnplProvider =
    BnplProvider(
        name = name.orEmpty(),
        code = code.orEmpty(),
        status = status.orEmpty(),
        maxlimit = maxlimit.orEmpty(),
        remainingLimit = remainingLimit.orEmpty(),
        isMain = isMain.orEmpty(),
        fee = fee.orEmpty()
    )
