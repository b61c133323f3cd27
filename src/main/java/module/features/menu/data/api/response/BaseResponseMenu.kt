/*
 * Extends the shared remote response base with a mutable version string.
 */
package module.features.menu.data.api.response

import module.libraries.datainfra.remote.BaseResponse

open class BaseResponseMenu<T>(
    var version: String
) : BaseResponse<T>()
