package module.domain.security.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import module.domain.security.domain.abstraction.repository.SecurityRepository
import module.libraries.datacore.security.Result
import module.libraries.utilities.security.extension.getErrorCode
import module.libraries.utilities.security.extension.getErrorMessage

/**
 * Use case responsable for keys generations.
 */
class GetKeyUseCase(
    private val securityRepository: SecurityRepository
) {

    /**
     * Each collection emits Loading, then Success(true) once initializeKey returns, or a
     * FailureWithException built from the thrown exception by catch below.
     */
    operator fun invoke() : Flow<Result<Boolean>> {
        return flow {
            emit(Result.Loading)
            channelFlow {
                // channelFlow runs the repository call on the IO dispatcher without emitting from
                // it, because flow forbids emit from another context.
                launch(Dispatchers.IO) {
                    securityRepository.initializeKey()
                    // true is sent only when initializeKey finishes without throwing.
                    send(true)
                }
            }.collect {
                emit(Result.Success(it))
            }
        }.catch { exception ->
            emit(Result.FailureWithException(exception.getErrorCode(), exception.getErrorMessage(), exception))
        }
    }
}
