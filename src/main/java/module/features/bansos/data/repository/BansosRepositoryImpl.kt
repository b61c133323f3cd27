/*
 * Implements the bansos repository by passing each call to the injected remote data source and
 * returning its result as is. It keeps no state or cache of its own, and since nothing is caught
 * here, any exception from the remote layer reaches the caller. The one translation is in QRIS
 * generation, where the Pin model is split into its encrypted value and timestamp.
 */
package module.features.bansos.data.repository

import module.features.bansos.domain.abstraction.BansosRemoteDataSource
import module.features.bansos.domain.abstraction.BansosRepository
import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.model.BindingOTP
import module.features.bansos.domain.model.BindingStatus
import module.features.bansos.domain.model.Product
import module.features.payment.domain.model.Pin
import module.libraries.datainfra.repository.BaseRepositoryImpl

class BansosRepositoryImpl(
    private val remoteData: BansosRemoteDataSource,
) : BaseRepositoryImpl(), BansosRepository {

    override suspend fun getListBank(): List<Bank> {
        return remoteData.getListBank()
    }

    override suspend fun checkBindingStatus(msisdn: String): BindingStatus {
        return remoteData.checkBindingStatus(msisdn)
    }

    override suspend fun requestBindingOTP(msisdn: String, channelCode: String, bankAccountNumber: String): BindingOTP {
        return remoteData.requestBindingOTP(msisdn, channelCode, bankAccountNumber)
    }

    /**
     * The remote call returns Unit, so returning it just completes this method.
     */
    override suspend fun performBinding(msisdn: String, channelCode: String, bankAccountNumber: String, bankOtp: String) {
        return remoteData.performBinding(msisdn, channelCode, bankAccountNumber, bankOtp)
    }

    override suspend fun getListProduct(msisdn: String, channelCode: String, channelMeta: String): List<Product> {
        return remoteData.getListProduct(msisdn, channelCode, channelMeta)
    }

    /**
     * Only the Pin's encrypted value and timestamp go to the remote layer. The other four strings
     * pass through in the same order.
     */
    override suspend fun generateQRIS(pin: Pin, channelCode: String, channelMeta: String, productId: String, productMeta: String): BansosQRIS {
        return remoteData.generateQRIS(pin.encryptedValue, pin.timestamp, channelCode, channelMeta, productId, productMeta)
    }

}
