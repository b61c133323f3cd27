/*
 * Contract for reading the AppConfig synchronously; implementations decide where it comes from.
 */
package module.common.core.domain.repository

import module.common.core.domain.model.AppConfig

interface AppConfigRepository {

    /**
     * Get App Config
     */
    fun getAppConfig(): AppConfig
}
