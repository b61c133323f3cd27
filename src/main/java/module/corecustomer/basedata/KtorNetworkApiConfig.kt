/*
 * Produces an ApiConfig for a given domain module, so each module can get its own settings.
 */
package module.corecustomer.basedata

import com.branero.multiplatform.core.datainfra.remote.ApiConfig
import module.corecustomer.baseabstraction.DomainModule

interface KtorNetworkApiConfig {
    fun setConfig(module: DomainModule) : ApiConfig
}
