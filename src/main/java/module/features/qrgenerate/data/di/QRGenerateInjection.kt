/*
 * Wires the QR generation feature into Dagger. A preferences store feeds the local data source,
 * and a Retrofit builder set up for the QR domain feeds the remote one. Both data sources go into
 * a single repository. Each use case then receives that repository, with GetToken and GetPaycode
 * also taking user configuration. Every binding is scoped as a singleton, so all consumers in a
 * component share one instance.
 */
package module.features.qrgenerate.data.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.user.domain.repository.UserRepository
import module.features.qrgenerate.data.datasource.QRGenerateLocalDataSourceImpl
import module.features.qrgenerate.data.datasource.QRGenerateRemoteDataSourceImpl
import module.features.qrgenerate.data.preferences.QRGeneratePreferences
import module.features.qrgenerate.data.repository.QRGenerateRepositoryImpl
import module.features.qrgenerate.domain.abstraction.QRGenerateLocalDataSource
import module.features.qrgenerate.domain.abstraction.QRGenerateRemoteDataSource
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository
import module.features.qrgenerate.domain.usecase.GetPaycode
import module.features.qrgenerate.domain.usecase.GetPublicQR
import module.features.qrgenerate.domain.usecase.GetToken
import module.features.qrgenerate.domain.usecase.GetUserQRIS

/**
 * Provides [QRGenerateRemoteDataSource] and [QRGenerateLocalDataSource] and
 * other objects to pass to [QRGenerateRepository].
 */
@Module
object QRGenerateInjection {

    /**
     * Built from the application context rather than a screen's context, so this singleton keeps
     * no reference to an activity.
     */
    @Provides
    @Singleton
    fun providePref(@ApplicationContext context: Context) =
        QRGeneratePreferences(context)

    @Provides
    @Singleton
    fun provideQRGenerateLocalDataSource(
        pref: QRGeneratePreferences
    ): QRGenerateLocalDataSource = QRGenerateLocalDataSourceImpl(pref)

    /**
     * The Retrofit instance comes from the builder qualified as default and is built for
     * CustomerDomainModule.QR. Changing that argument changes which service this feature's remote
     * calls use.
     */
    @Provides
    @Singleton
    fun provideQRGenerateRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): QRGenerateRemoteDataSource = QRGenerateRemoteDataSourceImpl(
        retrofitBuilder.build(CustomerDomainModule.QR)
    )

    /**
     * The local and remote sources are the singletons above, so the repository reads and writes
     * the same preferences store that providePref creates.
     */
    @Provides
    @Singleton
    fun provideQRGenerateRepository(
        remoteDataSource: QRGenerateRemoteDataSource,
        localDataSource: QRGenerateLocalDataSource
    ): QRGenerateRepository =
        QRGenerateRepositoryImpl(remoteDataSource, localDataSource)


    /**
     * UserConfigRepository is not provided in this module and must already be bound in the graph
     * for this provider to resolve.
     */
    @Provides
    @Singleton
    fun provideGetToken(
        qrGenerateRepository: QRGenerateRepository,
        userConfigRepository: UserConfigRepository
    ): GetToken = GetToken(qrGenerateRepository, userConfigRepository)

    /**
     * GetPaycode is the only use case here that also needs UserRepository, which, like
     * UserConfigRepository, comes from outside this module.
     */
    @Provides
    @Singleton
    fun provideGetPaycode(
        qrGenerateRepository: QRGenerateRepository,
        userConfigRepository: UserConfigRepository,
        userRepository: UserRepository,
    ): GetPaycode = GetPaycode(qrGenerateRepository, userConfigRepository, userRepository)


    /**
     * Depends on the repository alone, so it receives the repository's flow of a cached value
     * followed by the remote result.
     */
    @Provides
    @Singleton
    fun provideGetPublicQR(
        qrGenerateRepository: QRGenerateRepository
    ): GetPublicQR = GetPublicQR(qrGenerateRepository)

    @Provides
    @Singleton
    fun provideGetUserQRIS(
        qrGenerateRepository: QRGenerateRepository
    ): GetUserQRIS = GetUserQRIS(qrGenerateRepository)

}
