package module.features.voucher.data.repository

import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.voucher.domain.abstraction.VoucherLocalDataSource
import module.features.voucher.domain.abstraction.VoucherRemoteDataSource
import module.features.voucher.domain.abstraction.VoucherRepository

class VoucherRepositoryImpl(
    private val remote: VoucherRemoteDataSource,
    val local: VoucherLocalDataSource
) : BaseCustomerRepositoryImpl(local), VoucherRepository {
    // Emits the cached detail first (if any), then the remote one, which is cached in the background.
    override suspend fun getDetailVoucher(msisdn: String, voucherId: String) = flow {
        // Inside this let, local names the cached detail, not the data source.
        local.getDetailVoucher(voucherId)?.let { local ->
            if (local.id.isNotEmpty()) {
                emit(local)
            }
        }
        // If this call throws, the flow fails after any cached emit, leaving the cache unchanged.
        val result = remote.fetchDetailVoucher(msisdn,voucherId)
        emit(result)
        runAsync {
            val data = result
            local.insertVoucherDetail(data)
        }

    }

    // Emits the cached list (if not empty), then the remote one; an empty remote list clears the cache.
    override suspend fun getListVoucher(language: String, msisdn: String) = flow {
        // The cache is read by msisdn alone, so the cached list ignores language.
        local.getListVoucher(msisdn)?.let { local ->
            if (local.isNotEmpty()) {
                emit(local)
            }
        }
        val result = remote.fetchListVoucher(language, msisdn)
        emit(result)
        runAsync {
            if (result.isNotEmpty()){
                result.let {
                    local.insertListVoucher(result)
                }
            }else{
                    local.clearVoucher()
            }
        }
    }
}
