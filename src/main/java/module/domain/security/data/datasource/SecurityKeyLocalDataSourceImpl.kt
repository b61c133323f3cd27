/*
 * Bridges a stored three-part key agreement and CoreSecurity: reading key passes the stored parts
 * through setKeyAgreement and returns its coreSecurityKey, while writing key passes the new value
 * through the same call and saves that result's parts.
 */
package module.domain.security.data.datasource

import module.domain.security.domain.abstraction.datasource.SecurityKeyLocalDataSource
import module.domain.security.domain.model.SecurityKey
import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.model.CoreSecurityKey

abstract class SecurityKeyLocalDataSourceImpl(
    private val security: SecurityKey,
    private val coreSecurity: CoreSecurity
) : SecurityKeyLocalDataSource {

    override var key: CoreSecurityKey
        get() = coreSecurity.setKeyAgreement(
            CoreSecurityKey(
                security.keyAgreementFirst,
                security.keyAgreementSecond,
                security.keyAgreementThird
            )
        ).coreSecurityKey

        set(keyAgreementModel) {
            // The parts saved come from setKeyAgreement's result, not directly from the assigned
            // value.
            coreSecurity.setKeyAgreement(keyAgreementModel).coreSecurityKey.run {
                security.keyAgreementFirst = keyAgreementFirst
                security.keyAgreementSecond = keyAgreementSecond
                security.keyAgreementThird = keyAgreementThird
            }
        }

    override fun clearKey() {
        key = CoreSecurityKey()
    }

    override fun isKeyAvailable(): Boolean {
        // True only when all three stored parts are non-blank; a single blank part makes the key
        // unavailable.
        return security.keyAgreementFirst.isNotBlank()
                && security.keyAgreementSecond.isNotBlank()
                && security.keyAgreementThird.isNotBlank()
    }
}
