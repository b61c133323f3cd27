/*
 * Holds device identifiers, a version string, a development flag and a key-agreement key; create
 * and setKeyAgreement overwrite these and return the same instance, so calls can be chained.
 */
package module.libraries.coresec

import module.libraries.coresec.model.CoreSecurityKey

open class CoreSecurity {
    var imsi = ""
    var imei = ""
    var version = ""

    var isDevelopment: Boolean = true

    var coreSecurityKey = CoreSecurityKey()

    open fun create(
        imsi: String,
        imei: String,
        version: String,
        isDevelopment: Boolean
    ): CoreSecurity = apply {
        this.imsi = imsi
        this.imei = imei
        this.version = version

        this.isDevelopment = isDevelopment
    }

    open fun setKeyAgreement(coreSecurityKey: CoreSecurityKey): CoreSecurity = apply {
        this.coreSecurityKey = coreSecurityKey
    }
}
