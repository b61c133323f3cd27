/*
 * Suspending use case whose single String parameter is the remote config key and whose result is
 * the value returned for that key.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.RemoteConfigRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetRemoteConfigString(
    private val remoteConfigRepository: RemoteConfigRepository
) : UseCaseParam<String, String>() {

    override suspend fun build(params: String): String {
        return remoteConfigRepository.getRemoteConfigString(params)
    }
}
