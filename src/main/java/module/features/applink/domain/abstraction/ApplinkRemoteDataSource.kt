/*
 * Declares the suspending remote calls for applink confirmation and inquiry that
 * ApplinkRepositoryImpl delegates to; both return models from the payment module.
 */
package module.features.applink.domain.abstraction

import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.applink.domain.model.InquiryApplinkParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface ApplinkRemoteDataSource {
    suspend fun confirmationApplink(param: ConfirmationApplinkParam): ConfirmationState
    suspend fun getInquiryApplink(inquiryApplinkParam: InquiryApplinkParam): Inquiry
}
