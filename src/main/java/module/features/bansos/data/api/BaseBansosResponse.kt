/*
 * Generic bansos response envelope that adds a nullable, typed data payload to the error-carrying
 * base.
 */
package module.features.bansos.data.api

open class BaseBansosResponse<T>(
  public var data: T? = null
) : BaseEmptyBansosResponse()
