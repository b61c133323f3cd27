/*
 * Declares suspend calls that fetch the voucher list for a language and msisdn, and one voucher's
 * detail by id.
 */
package module.features.voucher.domain.abstraction

import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail

interface VoucherRemoteDataSource {
    suspend fun fetchListVoucher(language: String, msisdn: String): List<Voucher>
    suspend fun fetchDetailVoucher(msisdn: String, voucherId: String): VoucherDetail
}
