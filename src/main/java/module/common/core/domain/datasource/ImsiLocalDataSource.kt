/*
 * Local source of the IMSI, returned synchronously as a non-null String.
 */
package module.common.core.domain.datasource

interface ImsiLocalDataSource
{
    fun getImsi(): String
}
