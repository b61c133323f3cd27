/*
 * Converts a domain Merchant into a row that can be cached.
 */
@file:JvmName("MerchantEntityKt")

package module.feature.merchant.data.database.entity

import module.feature.merchant.domain.model.Merchant

/**
 * Arguments follow MerchantEntity's constructor order by position.
 */
fun Merchant.toMerchantEntity(): MerchantEntity {
    return MerchantEntity(id, name, description, address, longitude, latitude, distance, imageBanner, imageLogo)
}
