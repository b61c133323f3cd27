/*
 * Turns a raw notification payload and its success flag into a PayloadNotification by handing both
 * to the repository.
 */
package module.features.payment.domain.usecase

import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.model.PayloadNotification
import module.libraries.datacore.usecase.UseCaseParam

class ParserPayloadNotification(
        private val repository: TransactionRepository
) : UseCaseParam<PayloadNotification, ParserPayloadNotification.Param>() {

    override suspend fun build(params: Param): PayloadNotification {
        // The repository takes the flag first and the payload second, the reverse of the field
        // order in Param.
        return repository.parserNotification(params.isSuccess, params.payload)
    }

    data class Param(
            val payload: String,
            val isSuccess: Boolean
    )
}
