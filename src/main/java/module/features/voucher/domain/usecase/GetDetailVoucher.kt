/*
 * Loads one voucher's detail as a flow for the current user by pairing the voucher id parameter
 * with the MSISDN from user config.
 */
package module.features.voucher.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.voucher.domain.abstraction.VoucherRepository
import module.features.voucher.domain.model.VoucherDetail
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetDetailVoucher(
    private val repository: VoucherRepository,
    private val userRepo: UserConfigRepository
) :
    UseCaseFlowParam<VoucherDetail?, String>() {
    /**
     * The MSISDN is read each time the flow is built, so a changed user config applies to the next
     * request.
     */
    override suspend fun build(params: String) = repository.getDetailVoucher(userRepo.getMSISDN(), params)

}
