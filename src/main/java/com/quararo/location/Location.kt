/*
 * Describes a place; mutable coordinates default to 0.0, other optional fields to null.
 */
package com.quararo.location

data class Location(
  val title: String?,
  val address: String?,
  var identifier: String? = null,
  var latitude: Double = 0.0,
  var longitude: Double = 0.0,
  var addressData: AddressData? = null
)
