/*
 * Extends BaseResponse<T> with an info string that must be given at construction and can be
 * reassigned later.
 */
package module.feature.user.data.api.response

import module.libraries.datainfra.remote.BaseResponse

open class BaseResponseSharia<T>(
    var info: String
): BaseResponse<T>()
