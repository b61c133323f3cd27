/*
 * Pairs read-only coordinates with non-null address text; structured address data may be null.
 */
package com.quararo.location

data class LocationResult(
  val latitude: Double,
  val longitude: Double,
  val addressTitle: String,
  val addressDetail: String,
  val addressData: AddressData?
)
