package module.domain.security.domain.abstraction.datasource

import module.libraries.coresec.model.CoreSecurityKey

/**
 * Interface that responsible for doing key fetching from local source
 */
interface SecurityKeyLocalDataSource {
    var key: CoreSecurityKey
    fun isKeyAvailable(): Boolean
    fun clearKey()
}
