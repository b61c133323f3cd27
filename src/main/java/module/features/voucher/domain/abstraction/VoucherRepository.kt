/*
 * Exposes voucher lists and single voucher details as flows, both keyed by msidn.
 */
package module.features.voucher.domain.abstraction

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail

interface VoucherRepository : BaseRepository {
    suspend fun getListVoucher(language: String, msidn: String): Flow<List<Voucher>>
    /**
     * The flow can emit null when no detail is available.
     */
    suspend fun getDetailVoucher(msidn:String,voucherId: String): Flow<VoucherDetail?>
}
