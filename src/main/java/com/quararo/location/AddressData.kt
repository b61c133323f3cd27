/*
 * Holds a postal address as seven non-null strings, including four administrative area levels.
 */
package com.quararo.location

data class AddressData(
  val administrativeAreaLevel1: String,
  val administrativeAreaLevel2: String,
  val administrativeAreaLevel3: String,
  val administrativeAreaLevel4: String,
  val formattedAddress: String,
  val postalCode: String,
  val country: String
)
