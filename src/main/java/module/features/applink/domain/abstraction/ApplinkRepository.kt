/*
 * Declares the applink operations the use cases depend on: confirming with a
 * ConfirmationApplinkParam gives a ConfirmationState, and inquiring with an InquiryApplinkParam
 * gives an Inquiry.
 */
package module.features.applink.domain.abstraction

import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.applink.domain.model.InquiryApplinkParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

interface ApplinkRepository {

    suspend fun confirmationApplink(param: ConfirmationApplinkParam): ConfirmationState

    suspend fun getInquiryApplink(inquiryApplinkParam: InquiryApplinkParam): Inquiry

}
