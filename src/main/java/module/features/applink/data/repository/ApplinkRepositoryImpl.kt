/*
 * Implements ApplinkRepository by handing both calls straight to the remote data source and
 * returning its results unchanged, with no caching or extra mapping in between.
 */
package module.features.applink.data.repository

import module.features.applink.domain.abstraction.ApplinkRemoteDataSource
import module.features.applink.domain.abstraction.ApplinkRepository
import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.applink.domain.model.InquiryApplinkParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.libraries.datainfra.repository.BaseRepositoryImpl

internal class ApplinkRepositoryImpl(private val remote: ApplinkRemoteDataSource) :
    ApplinkRepository, BaseRepositoryImpl() {

    /**
     * Nothing is caught here, so any exception thrown by the remote call reaches the caller, which
     * is the use case.
     */
    override suspend fun getInquiryApplink(inquiryApplinkParam: InquiryApplinkParam): Inquiry {
        return remote.getInquiryApplink(inquiryApplinkParam)
    }

    /**
     * The param goes to the remote source as is, so encryptedPin must already be set by the
     * caller.
     */
    override suspend fun confirmationApplink(param: ConfirmationApplinkParam): ConfirmationState {
        return remote.confirmationApplink(param)
    }

}
