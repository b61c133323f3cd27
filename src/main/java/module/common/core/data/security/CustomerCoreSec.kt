/*
 * create fills the inherited CoreSecurity fields from GetAppConfig and the build flavor, then
 * returns this same instance.
 */
package module.common.core.data.security

import module.common.core.domain.usecase.GetAppConfig
import module.corecustomer.baseabstraction.BuildFlavorType
import module.libraries.coresec.CoreSecurity

class CustomerCoreSec(
    private val getAppConfig: GetAppConfig,
    private val buildFlavorType: BuildFlavorType
) : CoreSecurity()
{
    fun create(): CoreSecurity
    {
        // GetAppConfig is invoked separately for each field rather than once.
        imei = getAppConfig().deviceId
        imsi = getAppConfig().imsi
        version = getAppConfig().appVersion
        isDevelopment = buildFlavorType == BuildFlavorType.DEVELOPMENT

        return this
    }
}
