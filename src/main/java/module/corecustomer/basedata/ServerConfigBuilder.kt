/*
 * Maps a domain module to its network server configuration.
 */
package module.corecustomer.basedata

import com.branero.multiplatform.core.domain.NetworkServerConfiguration
import module.corecustomer.baseabstraction.DomainModule

interface ServerConfigBuilder {
    fun build(module: DomainModule): NetworkServerConfiguration
}
