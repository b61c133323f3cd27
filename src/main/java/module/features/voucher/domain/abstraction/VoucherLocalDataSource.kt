/*
 * Declares suspend operations for storing vouchers locally: inserting and reading lists and
 * details, deleting one voucher by id, and clearing.
 */
package module.features.voucher.domain.abstraction

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail

interface VoucherLocalDataSource : BaseLocalDataSource {
    suspend fun insertVoucherDetail(data: VoucherDetail)
    suspend fun getDetailVoucher(voucherId: String): VoucherDetail?
    suspend fun clearVoucher()
    /**
     * Returns either null or a list, so callers must handle both cases.
     */
    suspend fun getListVoucher(msisdn:String): List<Voucher>?
    suspend fun insertListVoucher(list: List<Voucher>)
    suspend fun deleteVoucher(id: String)
}
