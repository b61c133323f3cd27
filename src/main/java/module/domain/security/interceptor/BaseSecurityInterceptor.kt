/*
 * Checks that the core security IMEI, IMSI and version values are all non-blank before the secured
 * interceptors do any work.
 */
package module.domain.security.interceptor

import java.io.IOException
import module.libraries.coresec.CoreSecurity

abstract class BaseSecurityInterceptor(
    private val coreSecurity: CoreSecurity
) {
    /**
     * Throws an IOException naming the first blank value, which OkHttp reports as a failed call.
     * It never returns false here.
     */
    open fun validate(isKeyInitiated: Boolean = true): Boolean {
        if (coreSecurity.imei.isBlank())
            throw IOException("IMEI NOT SET!")
        if (coreSecurity.imsi.isBlank())
            throw IOException("IMSI NOT SET!")
        if (coreSecurity.version.isBlank())
            throw IOException("VERSION NOT SET!")
        return true
    }
}
