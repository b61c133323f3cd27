/*
 * Loads the voucher list as a flow for the current user, with the user's configured language and
 * MSISDN passed to the voucher repository.
 */
package module.features.voucher.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.voucher.domain.abstraction.VoucherRepository
import module.features.voucher.domain.model.Voucher
import module.libraries.datacore.usecase.UseCaseFlow

class GetListVoucher(private val repository: VoucherRepository, private val userRepository: UserConfigRepository) :
    UseCaseFlow<List<Voucher>>() {
    /**
     * The language value is lowercased before the call, so the repository receives a lowercase
     * language string such as "en" even when the config holds "EN".
     */
    override suspend fun build() = repository.getListVoucher(userRepository.getLanguage().value.lowercase(), userRepository.getMSISDN())
}
