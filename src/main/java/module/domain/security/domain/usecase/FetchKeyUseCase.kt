/*
 * Runs repository key creation off the calling thread and reports it as a Flow: Loading first,
 * then Success(true) when createKey completes, or FailureWithException on error.
 */
package module.domain.security.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import module.domain.security.domain.abstraction.repository.SecurityRepository
import module.libraries.datacore.security.Result
import module.libraries.utilities.security.extension.getErrorCode
import module.libraries.utilities.security.extension.getErrorMessage

class FetchKeyUseCase(val securityRepository: SecurityRepository) {
    operator fun invoke(): Flow<Result<Boolean>> {
        return flow<Result<Boolean>> {
            emit(Result.Loading)
            return@flow channelFlow {
                // createKey runs on Dispatchers.IO, and send fires only after it returns without
                // throwing.
                launch(Dispatchers.IO) {
                    securityRepository.createKey()
                    send(true)
                }
            }.collect {
                emit(Result.Success(it))
            }
        }.catch {
            emit(Result.FailureWithException(it.getErrorCode(), it.getErrorMessage(), it))
        }
    }
}
