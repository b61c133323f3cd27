/*
 * Wires the splash feature for Dagger. A preference store feeds the local data source, and the
 * builder marked DefaultRetrofitBuilderNoToken feeds the remote one. Both sources go into one
 * repository, and four use cases each wrap that repository. Every provider is @Singleton, so
 * within the component all use cases share one repository and one preference store.
 */
package module.feature.splash.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import module.corecustomer.basedata.DefaultRetrofitBuilderNoToken
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.splash.data.datasource.SplashLocalDataSourceImpl
import module.feature.splash.data.datasource.SplashRemoteDataSourceImpl
import module.feature.splash.data.preference.SplashPreference
import module.feature.splash.data.repository.SplashRepositoryImpl
import module.feature.splash.domain.datasource.SplashLocalDataSource
import module.feature.splash.domain.datasource.SplashRemoteDataSource
import module.feature.splash.domain.repository.SplashRepository
import module.feature.splash.domain.usecase.CheckVersionStatus
import module.feature.splash.domain.usecase.GetEnvironment
import module.feature.splash.domain.usecase.GetSoftUpdateData
import module.feature.splash.domain.usecase.SetEnvironment
import module.corecustomer.baseabstraction.BuildFlavorType

@Module
object SplashDI {

    @Provides
    @Singleton
    fun provideSplashPreference(@ApplicationContext context: Context) =
        SplashPreference(context)

    /**
     * The injected build flavor goes to the local data source next to the preference store.
     */
    @Provides
    @Singleton
    fun provideSplashLocalDataSource(
        splashPreference: SplashPreference,
        buildFlavorType: BuildFlavorType
    ): SplashLocalDataSource =
        SplashLocalDataSourceImpl(splashPreference, buildFlavorType)

    /**
     * Passes CustomerDomainModule.Splash to the builder to get the service. Because of the
     * singleton scope, this runs once per component.
     */
    @Provides
    @Singleton
    fun provideSplashRemoteDataSource(
        @DefaultRetrofitBuilderNoToken retrofitBuilder: RetrofitBuilder,
    ): SplashRemoteDataSource =
        SplashRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Splash))

    /**
     * The constructor takes local first and remote second, the reverse of this provider's
     * parameter order.
     */
    @Provides
    @Singleton
    fun provideSplashRepository(
        splashRemoteDataSource: SplashRemoteDataSource,
        splashLocalDataSource: SplashLocalDataSource
    ): SplashRepository =
        SplashRepositoryImpl(splashLocalDataSource, splashRemoteDataSource)

    /**
     * This and each use-case provider below wrap the same singleton repository instance.
     */
    @Provides
    @Singleton
    fun provideCheckVersionStatus(
        splashRepository: SplashRepository
    ) = CheckVersionStatus(splashRepository)

    @Provides
    @Singleton
    fun provideGetSoftUpdateData(splashRepository: SplashRepository) =
        GetSoftUpdateData(splashRepository)

    @Provides
    @Singleton
    fun provideSetEnvironment(splashRepository: SplashRepository) =
        SetEnvironment(splashRepository)

    @Provides
    @Singleton
    fun provideGetEnvironment(splashRepository: SplashRepository) =
        GetEnvironment(splashRepository)
}
