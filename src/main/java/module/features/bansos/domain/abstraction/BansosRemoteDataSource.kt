/*
 * Declares the remote calls that the repository forwards to: listing banks, checking binding
 * status, requesting a binding OTP, performing the binding, listing products and generating a QRIS
 * code. Every method is a suspend function, so it has to be called from a coroutine.
 */
package module.features.bansos.domain.abstraction

import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.model.BindingOTP
import module.features.bansos.domain.model.BindingStatus
import module.features.bansos.domain.model.Product

interface BansosRemoteDataSource {

    suspend fun getListBank(): List<Bank>

    suspend fun checkBindingStatus(msisdn: String): BindingStatus
    suspend fun requestBindingOTP(msisdn: String, channelCode: String, bankAccountNumber: String): BindingOTP
    suspend fun performBinding(msisdn: String, channelCode: String, bankAccountNumber: String, bankOtp: String)

    suspend fun getListProduct(msisdn: String, channelCode: String, channelMeta: String): List<Product>

    /**
     * Unlike the repository method, this takes the PIN as two raw strings.
     */
    suspend fun generateQRIS(pin: String, timestamp: String, channelCode: String, channelMeta: String, productId: String, productMeta: String): BansosQRIS
}
