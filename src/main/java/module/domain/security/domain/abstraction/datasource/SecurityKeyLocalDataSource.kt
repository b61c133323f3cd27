package module.domain.security.domain.abstraction.datasource

import module.libraries.coresec.model.CoreSecurityKey

/**
 * Interface that responsible for doing key fetching from local source
 */
interface SecurityKeyLocalDataSource {
    fun getKey(): CoreSecurityKey
    fun setKey(keyAgreementModel: CoreSecurityKey)
    fun isKeyAvailable(): Boolean
    fun clearKey()
}
