/*
 * Builds a Ktor ApiConfig for a domain module: the server config from ServerConfigBuilder feeds
 * the Android network client builder, and the resulting client is passed to setApiConfig with an
 * empty map and an empty string.
 */
package module.common.core.data.rest

import com.branero.multiplatform.core.datainfra.remote.ApiConfig
import com.branero.multiplatform.core.datainfra.remote.NetworkClientBuilderAndroid
import com.branero.multiplatform.core.datainfra.remote.setApiConfig
import module.corecustomer.baseabstraction.DomainModule
import module.corecustomer.basedata.KtorNetworkApiConfig
import module.corecustomer.basedata.ServerConfigBuilder

class KtorApiConfigImpl(
    private val ktorClient: NetworkClientBuilderAndroid,
    private val serverConfigBuilder: ServerConfigBuilder
    ) : KtorNetworkApiConfig {
    /**
     * Each call builds a new server config and client; nothing is cached between modules.
     */
    override fun setConfig(module: DomainModule): ApiConfig {
        val cfg = serverConfigBuilder.build(module)
        val client = ktorClient.build(cfg)
        return setApiConfig(emptyMap(), "", client)
    }
}
