/*
 * Wires the walkthrough feature into Dagger, with each @Provides method building one layer that
 * Dagger passes into the next. The preference built from the application context feeds the local
 * data source. A Retrofit service built for the Walkthrough module by the no-token builder feeds
 * the remote data source. Both sources go into the repository, which all three use cases receive.
 * Every binding is @Singleton, so within one component the use cases share a single repository and
 * preference store.
 */
package module.feature.walkthrough.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.DefaultRetrofitBuilderNoToken
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.walkthrough.data.datasource.WalkThroughRemoteDataSourceImpl
import module.feature.walkthrough.data.datasource.WalkthroughLocalDataSourceImpl
import module.feature.walkthrough.data.preference.WalkthroughPreference
import module.feature.walkthrough.data.repository.WalkthroughRepositoryImpl
import module.feature.walkthrough.domain.datasource.WalkthroughLocalDataSource
import module.feature.walkthrough.domain.datasource.WalkthroughRemoteDataSource
import module.feature.walkthrough.domain.repository.WalkthroughRepository
import module.feature.walkthrough.domain.usecase.GetWalkThrough
import module.feature.walkthrough.domain.usecase.GetWalkThroughSeenStatus
import module.feature.walkthrough.domain.usecase.SetWalkThroughSeenStatus

@Module
object WalkthroughDI {

    @Provides
    @Singleton
    fun provideGetWalkThrough(
        walkthroughRepository: WalkthroughRepository,
        userConfigRepository: UserConfigRepository,
        buildFlavorType: BuildFlavorType,
    ): GetWalkThrough {
        // Only the repository and the flavour are fixed here; GetWalkThrough asks
        // userConfigRepository for the language on each call.
        return GetWalkThrough(walkthroughRepository,userConfigRepository,buildFlavorType)
    }

    @Provides
    @Singleton
    fun provideSetWalkthroughSeenStatus(walkthroughRepository: WalkthroughRepository): SetWalkThroughSeenStatus {
        return SetWalkThroughSeenStatus(walkthroughRepository)
    }

    @Provides
    @Singleton
    fun provideGetWalkthroughSeenStatus(walkthroughRepository: WalkthroughRepository): GetWalkThroughSeenStatus {
        return GetWalkThroughSeenStatus(walkthroughRepository)
    }

    @Provides
    @Singleton
    fun provideWalkthroughRepository(
        walkthroughLocalDataSource: WalkthroughLocalDataSource,
        walkthroughRemoteDataSource: WalkthroughRemoteDataSource
    ): WalkthroughRepository {
        // The constructor takes remote first and local second, the reverse of this method's
        // parameter order, so swapping them here would not compile.
        return WalkthroughRepositoryImpl(walkthroughRemoteDataSource, walkthroughLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideWalkthroughRemoteDataSource(@DefaultRetrofitBuilderNoToken retrofitBuilder: RetrofitBuilder): WalkthroughRemoteDataSource {
        // The qualifier selects the builder bound without a token, so walkthrough requests go out
        // without one.
        return WalkThroughRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.Walkthrough))
    }

    @Provides
    @Singleton
    fun provideWalkthroughLocalDataSource(walkthroughPreference: WalkthroughPreference): WalkthroughLocalDataSource {
        return WalkthroughLocalDataSourceImpl(walkthroughPreference)
    }

    @Provides
    @Singleton
    fun provideWalkthroughPreference(@ApplicationContext context: Context): WalkthroughPreference {
        // The application context outlives any Activity, which suits a singleton-scoped
        // preference.
        return WalkthroughPreference(context)
    }
}
