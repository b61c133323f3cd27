/*
 * Suspends while obtaining a push id, which is delivered through the callback rather than
 * returned.
 */
package module.common.core.domain.datasource

interface UserConfigRemoteDataSource
{
    suspend fun getPushId(pushIdCallback: (pushId: String) -> Unit)
}
