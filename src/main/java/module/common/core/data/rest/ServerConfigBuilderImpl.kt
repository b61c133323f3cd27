/*
 * Builds the NetworkServerConfiguration for a DomainModule by resolving its ModuleConfig, fetching
 * the ServerConfig its baseUrlCode selects, converting that with toMultiPlatform, and pairing it
 * with a certificate generated from rawCertificateResId.
 */
package module.common.core.data.rest

import android.content.Context
import com.branero.multiplatform.core.domain.NetworkServerConfiguration
import module.common.core.data.generateCertificate
import module.common.core.domain.usecase.GetModuleConfig
import module.common.core.domain.usecase.GetServerConfig
import module.corecustomer.baseabstraction.DomainModule
import module.corecustomer.basedata.ServerConfigBuilder

class ServerConfigBuilderImpl(
    private val serverConfigUseCase: GetServerConfig,
    private val moduleConfigUseCase: GetModuleConfig,
    private val context: Context
) : ServerConfigBuilder
{
    override fun build(module: DomainModule): NetworkServerConfiguration
    {
        val moduleConfig = moduleConfigUseCase(module)
        val baseUrlCode  = moduleConfig.baseUrlCode
        // A non-null module baseUrl yields a copy with only baseUrl replaced; a null baseUrl keeps
        // the fetched config unchanged.
        val serverConfig = serverConfigUseCase(baseUrlCode).run { moduleConfig.baseUrl?.let { copy(baseUrl = it) } ?: this }
        val mpServerConfig =  serverConfig.toMultiPlatform()
        val sslCertificate = generateCertificate(context, serverConfig.rawCertificateResId)
        return NetworkServerConfiguration(mpServerConfig, sslCertificate)
    }
}
