/*
 * Declares the domain-facing bansos contract that BansosRepositoryImpl fulfils by delegating to
 * BansosRemoteDataSource. Each method mirrors a remote method with the same name, except
 * generateQRIS, which takes a Pin model instead of separate encrypted-value and timestamp strings.
 */
package module.features.bansos.domain.abstraction

import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.model.BindingOTP
import module.features.bansos.domain.model.BindingStatus
import module.features.bansos.domain.model.Product
import module.features.payment.domain.model.Pin

interface BansosRepository {

    suspend fun getListBank(): List<Bank>

    suspend fun checkBindingStatus(msisdn: String): BindingStatus
    suspend fun requestBindingOTP(msisdn: String, channelCode: String, bankAccountNumber: String): BindingOTP
    /**
     * This method returns nothing, so a caller knows it succeeded only when the call completes.
     */
    suspend fun performBinding(msisdn: String, channelCode: String, bankAccountNumber: String, bankOtp: String)

    suspend fun getListProduct(msisdn: String, channelCode: String, channelMeta: String): List<Product>

    suspend fun generateQRIS(pin: Pin, channelCode: String, channelMeta: String, productId: String, productMeta: String): BansosQRIS
}
