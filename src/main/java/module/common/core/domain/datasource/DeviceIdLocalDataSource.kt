/*
 * Local source of the device identifier, read synchronously as a non-null String.
 */
package module.common.core.domain.datasource

interface DeviceIdLocalDataSource
{
    fun getDeviceId(): String
}
