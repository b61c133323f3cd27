/*
 * Keeps vouchers in the local Room database: each method maps between domain models and entities
 * and hands the work to one of two DAOs. Lists go through VoucherDao, single details through
 * VoucherDetailDao, and deletion touches both; clearing goes to the base class, which holds the
 * database.
 */
package module.features.voucher.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.voucher.data.database.VoucherDatabase
import module.features.voucher.data.database.dao.VoucherDao
import module.features.voucher.data.database.dao.VoucherDetailDao
import module.features.voucher.data.mapper.toVoucherDetailEntity
import module.features.voucher.data.mapper.toVoucherEntity
import module.features.voucher.domain.abstraction.VoucherLocalDataSource
import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail

class VoucherLocalDataSourceImpl(
    private val voucherDao: VoucherDao,
    private val voucherDetailDao: VoucherDetailDao,
    voucherDatabase: VoucherDatabase
) : BaseLocalDataSourceImpl(database = voucherDatabase), VoucherLocalDataSource {
    override suspend fun getListVoucher(msisdn: String): List<Voucher> {
        return voucherDao.getListVoucher()
            .map { it.toVoucher() }
    }

    override suspend fun getDetailVoucher(voucherId: String): VoucherDetail? {
        // Returns null when the DAO finds no row for the id.
        return voucherDetailDao.getDetailVoucher(voucherId)?.toVoucherDetail()
    }

    override suspend fun insertListVoucher(list: List<Voucher>) {
        // The whole list is mapped first, then written in one DAO call.
        voucherDao.insertListVouchers(list.map { it.toVoucherEntity() })
    }

    override suspend fun insertVoucherDetail(data: VoucherDetail) {
        voucherDetailDao.insertDetailVoucher(data.toVoucherDetailEntity())
    }

    override suspend fun deleteVoucher(id: String) {
        // The id is removed from both the voucher table and the detail table, so neither keeps a
        // row for it.
        voucherDao.deleteVoucher(id)
        voucherDetailDao.deleteVoucher(id)
    }

    override suspend fun clearVoucher() {
        clearCache()
    }
}
