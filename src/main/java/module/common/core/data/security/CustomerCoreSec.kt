package module.common.core.data.security

import module.common.core.domain.usecase.GetAppConfig
import module.corecustomer.baseabstraction.BuildFlavorType
import module.libraries.coresec.CoreSecurity

class CustomerCoreSec(
    private val getAppConfig: GetAppConfig,
    private val buildFlavorType: BuildFlavorType
) : CoreSecurity()
{
    /**
     * Fills this instance with device and app identity and returns itself; getAppConfig is invoked
     * once per field.
     */
    fun create(): CoreSecurity
    {
        setImei(getAppConfig().deviceId)
        setImsi(getAppConfig().imsi)
        setVersion(getAppConfig().appVersion)
        // Only the DEVELOPMENT flavor enables development mode.
        setDevelopment(buildFlavorType == BuildFlavorType.DEVELOPMENT)

        return this
    }
}
