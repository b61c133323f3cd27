/*
 * Dagger module that wires the customer security stack, with every binding scoped @Singleton so
 * one instance is cached per component. A SecurityKey store over secured preferences and a
 * CoreSecurity built from app config and build flavor feed a cache data source. That cache source
 * and a remote data source backed by a Retrofit service form SecurityRepository, which is shared
 * by the get, fetch and clear key use cases. PIN and payload crypto are exposed as anonymous
 * adapters that delegate to CoreSecurity and TaskCrypto.
 */
package module.common.core.data.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.common.core.data.security.CustomerCoreSec
import module.common.core.data.security.GetCustomerCoreSec
import module.common.core.domain.usecase.GetAppConfig
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.baseabstraction.PayloadDecryption
import module.corecustomer.baseabstraction.PayloadEncryption
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilderNoToken
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.domain.security.customer.data.service.CustomerSecurityService
import module.domain.security.customer.data.source.CustomerCacheDataSource
import module.domain.security.customer.data.source.CustomerRemoteDataSource
import module.domain.security.customer.datasource.remote.CustomerSecurityServiceImpl
import module.domain.security.data.mapper.MapperKey
import module.domain.security.data.preference.SecretKeyPreference
import module.domain.security.data.repository.SecurityRepositoryImpl
import module.domain.security.domain.abstraction.repository.SecurityRepository
import module.domain.security.domain.model.SecurityKey
import module.domain.security.domain.usecase.ClearKeyUseCase
import module.domain.security.domain.usecase.FetchKeyUseCase
import module.domain.security.domain.usecase.GetKeyUseCase
import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.implement.TaskCrypto
import module.libraries.coresec.preference.SecuredPreference
import module.libraries.security.customer.CustomerPinEncryption
import module.libraries.security.customer.implement.CustomerTaskCrypto

@Module
object CustomerSecurityModule {

    /**
     * Key storage is a SecretKeyPreference over a SecuredPreference named after
     * CustomerDomainModule.Security, so keys persist across launches in that preference file.
     */
    @Provides
    @Singleton
    fun provideSecretKey(@ApplicationContext context: Context): SecurityKey = SecretKeyPreference(SecuredPreference(context, CustomerDomainModule.Security.name))

    /**
     * Receives the same singleton cache data source and CoreSecurity that the repository chain
     * uses, passed cache first and core second.
     */
    @Singleton
    @Provides
    fun provideSecurityKeyUseCase(
        corsec: CoreSecurity, customerCacheDataSource: CustomerCacheDataSource
    ): GetCustomerCoreSec =
        GetCustomerCoreSec(
            customerCacheDataSource,
            corsec,
        )

    @Provides
    @Singleton
    fun provideMapperKey(): MapperKey = MapperKey()

    /**
     * create() runs once because of the singleton scope, so task crypto, the cache source and both
     * crypto adapters all share one CoreSecurity instance.
     */
    @Provides
    @Singleton
    fun provideCoreSec(getAppConfig: GetAppConfig, buildFlavorType: BuildFlavorType): CoreSecurity =
        CustomerCoreSec(getAppConfig, buildFlavorType).create()

    @Provides
    @Singleton
    fun provideTaskCrypto(coreSecurity: CoreSecurity): TaskCrypto = CustomerTaskCrypto(coreSecurity)

    @Provides
    @Singleton
    fun provideSecurityService(@DefaultRetrofitBuilderNoToken retrofitBuilder: RetrofitBuilder): CustomerSecurityService {
        // The service is built from the Retrofit builder qualified as
        // DefaultRetrofitBuilderNoToken, configured for CustomerDomainModule.Security.
        return CustomerSecurityServiceImpl().create(retrofitBuilder.build(CustomerDomainModule.Security))
    }

    @Provides
    @Singleton
    fun provideCustomerRemoteDataSource(
        mapperKey: MapperKey,
        customerSecurityService: CustomerSecurityService
    ): CustomerRemoteDataSource =
        CustomerRemoteDataSource(mapperKey, customerSecurityService)

    @Provides
    @Singleton
    fun provideCustomerCacheDataSource(
        security: SecurityKey,
        coreSecurity: CoreSecurity,
    ): CustomerCacheDataSource =
        CustomerCacheDataSource(security, coreSecurity)

    /**
     * Local cache and remote source are combined here, and the three key use cases below all
     * receive this one repository instance.
     */
    @Provides
    @Singleton
    fun provideSecurityRepository(
        local: CustomerCacheDataSource,
        remote: CustomerRemoteDataSource,
    ): SecurityRepository =
        SecurityRepositoryImpl(local, remote)

    @Provides
    @Singleton
    fun provideGetKeyUseCase(securityRepository: SecurityRepository): GetKeyUseCase =
        GetKeyUseCase(securityRepository)

    @Provides
    @Singleton
    fun provideFetchKeyUseCase(securityRepository: SecurityRepository): FetchKeyUseCase =
        FetchKeyUseCase(securityRepository)

    @Provides
    @Singleton
    fun provideClearKeyUseCase(securityRepository: SecurityRepository): ClearKeyUseCase =
        ClearKeyUseCase(securityRepository)

    @Provides
    @Singleton
    fun providePinEncryption(coreSecurity: CoreSecurity): PinEncryption {
        return object : PinEncryption {
            /**
             * Lazy delegation defers building CustomerPinEncryption until the first encryptPin
             * call, and Kotlin's default lazy mode makes that first initialisation synchronized.
             */
            private val encryption: CustomerPinEncryption by lazy {
                CustomerPinEncryption(coreSecurity)
            }

            override fun encryptPin(pin: CharArray, seed: String): String {
                // The PIN char array is copied into a String before being handed to the encryptor
                // together with the caller's seed.
                return encryption.encryptPlainTextWithRandomIV(
                    String(pin), seed
                )
            }
        }
    }

    @Provides
    @Singleton
    fun providePayloadEncryption(
        coreSecurity: CoreSecurity,
        taskCrypto: TaskCrypto
    ): PayloadEncryption {
        return object : PayloadEncryption {
            override fun encryptSQ(payload: String, timestamp: String): String {
                // The key is read on every call rather than captured once, so each encryption uses
                // whatever key CoreSecurity holds at that moment.
                val coreSecurityKey = coreSecurity.coreSecurityKey
                // Arguments go in the order timestamp, payload, then key agreement parts third,
                // second and first.
                return taskCrypto.encryptJson(
                    timestamp,
                    payload,
                    coreSecurityKey.keyAgreementThird,
                    coreSecurityKey.keyAgreementSecond,
                    coreSecurityKey.keyAgreementFirst
                )
            }
        }
    }

    @Provides
    @Singleton
    fun providePayloadDecryption(
        coreSecurity: CoreSecurity,
        taskCrypto: TaskCrypto
    ): PayloadDecryption {
        return object : PayloadDecryption {
            override fun decryptPaymentMethod(timestamp: String, encryptedValue: String): String {
                coreSecurity.coreSecurityKey
                // Only the timestamp and ciphertext are passed, and no key agreement parts are
                // given to the decryption call, unlike encryptSQ.
                return taskCrypto.decryptEncryptedBody(
                    timestamp,
                    encryptedValue
                )
            }
        }
    }

}
