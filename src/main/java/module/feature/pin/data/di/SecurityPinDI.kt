/*
 * Wires the PIN feature for Dagger: an application Context becomes ResetPinPreferences, which
 * backs the local data source, while the default RetrofitBuilder, built with
 * CustomerDomainModule.Email, backs the remote data source. Both sources feed one
 * SecurityPinRepositoryImpl, and every use case takes that repository; some also take
 * UserConfigRepository and an encryption helper. Each provider is @Singleton, so within one
 * component all use cases share a single repository and a single preferences instance, and a value
 * written through SetRefid or SetCounter is what GetRefid or GetCounter read back. Dagger orders
 * construction by these parameter dependencies, not by the order of the functions.
 */
package module.feature.pin.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PayloadEncryption
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.pin.data.datasource.SecurityPinLocalDataSourceImpl
import module.feature.pin.data.datasource.SecurityPinRemoteDataSourceImpl
import module.feature.pin.data.preferences.ResetPinPreferences
import module.feature.pin.data.repository.SecurityPinRepositoryImpl
import module.feature.pin.domain.datasource.SecurityPinLocalDataSource
import module.feature.pin.domain.datasource.SecurityPinRemoteDataSource
import module.feature.pin.domain.repository.SecurityPinRepository
import module.feature.pin.domain.usecase.ChangePin
import module.feature.pin.domain.usecase.CreatePin
import module.feature.pin.domain.usecase.GenerateMagicLink
import module.feature.pin.domain.usecase.GetCounter
import module.feature.pin.domain.usecase.GetMagicLinkBlockedState
import module.feature.pin.domain.usecase.GetMagicLinkBlockedTime
import module.feature.pin.domain.usecase.GetRefid
import module.feature.pin.domain.usecase.RequestCheckMethod
import module.feature.pin.domain.usecase.RequestEmailOTP
import module.feature.pin.domain.usecase.RequestEmailVerification
import module.feature.pin.domain.usecase.SetCounter
import module.feature.pin.domain.usecase.SetMagicLinkBlockedState
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime
import module.feature.pin.domain.usecase.SetRefid
import module.feature.pin.domain.usecase.ValidateEmailOTP
import module.feature.pin.domain.usecase.ValidateSecurityQuestion
import module.feature.pin.domain.usecase.VerifyMagicLink

/**
 * Declared as an object, so no module instance has to be constructed, and the providers keep no
 * state of their own.
 */
@Module
object SecurityPinDI {
    /**
     * Takes the application context rather than an Activity's, so this singleton does not hold on
     * to a short-lived context.
     */
    @Provides
    @Singleton
    fun providePref(
        @ApplicationContext context: Context
    ): ResetPinPreferences = ResetPinPreferences(context)

    @Provides
    @Singleton
    fun provideLocal(
        pref: ResetPinPreferences
    ): SecurityPinLocalDataSource = SecurityPinLocalDataSourceImpl(pref)

    @Provides
    @Singleton
    fun provideSecurityPinRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): SecurityPinRemoteDataSource =
        SecurityPinRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Email))

    /**
     * Joins the two data sources; the repository decides per method which one answers.
     */
    @Provides
    @Singleton
    fun provideSecurityPinRepository(
        securityPinRemoteDataSource: SecurityPinRemoteDataSource,
        securityPinLocalDataSource: SecurityPinLocalDataSource
    ): SecurityPinRepository =
        SecurityPinRepositoryImpl(securityPinRemoteDataSource, securityPinLocalDataSource)

    /**
     * ChangePin and CreatePin receive PinEncryption, while ValidateSecurityQuestion gets
     * PayloadEncryption. Swapping these parameters would hand each use case the other helper.
     */
    @Provides
    @Singleton
    fun provideChangePin(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository,
        pinEncryption: PinEncryption
    ): ChangePin = ChangePin(securityPinRepository, userConfigRepository, pinEncryption)

    @Provides
    @Singleton
    fun provideValidateSecurityQuestion(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository,
        payloadEncryption: PayloadEncryption
    ): ValidateSecurityQuestion = ValidateSecurityQuestion(securityPinRepository, userConfigRepository, payloadEncryption)

    @Provides
    @Singleton
    fun provideRequestEmailOTP(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository
    ): RequestEmailOTP = RequestEmailOTP(securityPinRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideRequestEmailVerification(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository
    ): RequestEmailVerification =
        RequestEmailVerification(securityPinRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideValidateEmailOTP(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository
    ): ValidateEmailOTP = ValidateEmailOTP(securityPinRepository, userConfigRepository)

    @Provides
    @Singleton
    fun provideCreatePin(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository,
        pinEncryption: PinEncryption
    ): CreatePin = CreatePin(securityPinRepository, userConfigRepository, pinEncryption)

    @Provides
    @Singleton
    fun provideCheckMethod(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository
    ): RequestCheckMethod =
        RequestCheckMethod(securityPinRepository, userConfigRepository)

    /**
     * The function is named request rather than provide, but Dagger selects providers by return
     * type, so the name has no effect on injection.
     */
    @Provides
    @Singleton
    fun requestGenerateMagicLink(
        securityPinRepository: SecurityPinRepository,
        userConfigRepository: UserConfigRepository,
    ): GenerateMagicLink =
        GenerateMagicLink(securityPinRepository, userConfigRepository)

    @Provides
    @Singleton
    fun requestVerifyMagicLink(
        securityPinRepository: SecurityPinRepository,
    ): VerifyMagicLink =
        VerifyMagicLink(securityPinRepository)

    /**
     * This and the following providers wrap only the repository, whose local calls reach the
     * shared ResetPinPreferences-backed data source.
     */
    @Provides
    @Singleton
    fun provideSetRefId(
        securityPinRepository: SecurityPinRepository
    ): SetRefid = SetRefid(securityPinRepository)

    @Provides
    @Singleton
    fun provideGetRefId(
        securityPinRepository: SecurityPinRepository
    ): GetRefid = GetRefid(securityPinRepository)

    @Provides
    @Singleton
    fun provideSetMagicLinkBlockedState(
        securityPinRepository: SecurityPinRepository
    ): SetMagicLinkBlockedState = SetMagicLinkBlockedState(securityPinRepository)

    @Provides
    @Singleton
    fun provideGetMagicLinkBlockedState(
        securityPinRepository: SecurityPinRepository
    ): GetMagicLinkBlockedState = GetMagicLinkBlockedState(securityPinRepository)

    @Provides
    @Singleton
    fun provideSetMagicLinkBlockedTime(
        securityPinRepository: SecurityPinRepository
    ): SetMagicLinkBlockedTime = SetMagicLinkBlockedTime(securityPinRepository)

    @Provides
    @Singleton
    fun provideGetMagicLinkBlockedTime(
        securityPinRepository: SecurityPinRepository
    ): GetMagicLinkBlockedTime = GetMagicLinkBlockedTime(securityPinRepository)

    @Provides
    @Singleton
    fun provideSetCounter(
        securityPinRepository: SecurityPinRepository
    ): SetCounter = SetCounter(securityPinRepository)

    @Provides
    @Singleton
    fun provideGetCounter(
        securityPinRepository: SecurityPinRepository
    ): GetCounter = GetCounter(securityPinRepository)
}
