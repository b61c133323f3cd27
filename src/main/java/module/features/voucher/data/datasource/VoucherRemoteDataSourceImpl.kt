package module.features.voucher.data.datasource

import module.features.voucher.data.api.GetDetailVoucherApi
import module.features.voucher.data.api.GetListVoucherApi
import module.features.voucher.data.mapper.toVoucher
import module.features.voucher.data.mapper.toVoucherDetail
import module.features.voucher.domain.abstraction.VoucherRemoteDataSource
import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

class VoucherRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit),
    VoucherRemoteDataSource {
    /**
     * Failures while fetching or validating reach the caller.
     */
    override suspend fun fetchListVoucher(language: String, msisdn: String): List<Voucher> {
        // Any failure while fetching or validating is rethrown to the caller
        return try {
            val api = retrofit.create(GetListVoucherApi.Api::class.java)
            validateResponse(
                api.getVoucherList(
                    language = language,
                    msisdn = msisdn
                )
            ).transform { it.toVoucher() }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * As with the list fetch, failures here are not caught and reach the caller.
     */
    override suspend fun fetchDetailVoucher(msisdn: String, voucherId: String): VoucherDetail {
        val api = retrofit.create(GetDetailVoucherApi.Api::class.java)
        val response = api.getDetailVoucher(msisdn, voucherId)
        // Mapping happens only after the response passes validateResponse.
        return validateResponse(response).toVoucherDetail()
    }
}
