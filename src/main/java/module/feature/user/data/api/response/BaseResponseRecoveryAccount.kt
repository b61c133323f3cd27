/*
 * Extends BaseResponse<T> with a refId string that must be given at construction and can be
 * reassigned later.
 */
package module.feature.user.data.api.response

import module.libraries.datainfra.remote.BaseResponse

open class BaseResponseRecoveryAccount<T>(
    var refId: String
): BaseResponse<T>()
