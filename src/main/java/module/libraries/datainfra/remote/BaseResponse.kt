/*
 * Local generic name for the multiplatform core's BaseResponse; both names refer to the same type.
 */
package module.libraries.datainfra.remote

typealias BaseResponse<T> = com.branero.multiplatform.core.datainfra.remote.BaseResponse<T>
