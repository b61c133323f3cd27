/*
 * Local name for the multiplatform core's BaseEmptyBodyResponse; both names refer to the same
 * type.
 */
package module.libraries.datainfra.remote

typealias BaseEmptyBodyResponse = com.branero.multiplatform.core.datainfra.remote.BaseEmptyBodyResponse
