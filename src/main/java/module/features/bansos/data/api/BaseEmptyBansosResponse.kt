/*
 * Bansos response envelope without a payload, adding an optional ErrorResponse on top of
 * BaseEmptyBodyResponse.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.response.ErrorResponse
import module.libraries.datainfra.remote.BaseEmptyBodyResponse

open class BaseEmptyBansosResponse(
  public var error: ErrorResponse? = null
) : BaseEmptyBodyResponse()
