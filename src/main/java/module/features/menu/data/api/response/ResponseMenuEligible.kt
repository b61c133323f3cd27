package module.features.menu.data.api.response

import module.libraries.datainfra.remote.BaseResponse

/**
 * Adds the eligible-menu count next to the payload of type T that BaseResponse carries.
 */
open class ResponseMenuEligible<T>(
    var count: Int
) : BaseResponse<T>()
