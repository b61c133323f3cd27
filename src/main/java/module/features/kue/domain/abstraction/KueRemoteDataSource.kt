/*
 * Contract for the remote kue source. KueRepositoryImpl forwards inquiry and confirmation calls to
 * it directly.
 */
package module.features.kue.domain.abstraction

import module.features.kue.domain.model.ConfirmationKueParam
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.model.KueType
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface KueRemoteDataSource {

    /**
     * When this returns an empty list, KueRepositoryImpl neither emits nor caches it.
     */
    suspend fun getListKueType(): List<KueType>

    suspend fun inquiryKue(inquiryKueParam: InquiryKueParam): Inquiry

    suspend fun confirmKueTransaction(confirmationKueParam: ConfirmationKueParam): ConfirmationState
}
