/*
 * Wires the card-scan side of Kue for Dagger. It builds a remote datasource on Retrofit and a
 * repository that joins it with the user local data source. Eight use cases each wrap that one
 * repository, and a KueUsecaseInjector bundles all eight. Its KueRemoteDatasource and
 * KueRepository come from module.feature.kue packages and are separate types from those bound in
 * KueInjection, so the two modules do not clash even where provider method names match. All
 * bindings are @Singleton.
 */
package module.features.kue.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.feature.kue.domain.abstraction.datasource.KueRemoteDatasource
import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.usecase.BRIReversalUseCase
import module.feature.kue.domain.usecase.GetBniCredentialUseCase
import module.feature.kue.domain.usecase.GetBriTokenUseCase
import module.feature.kue.domain.usecase.GetTransactionIdUseCase
import module.feature.kue.domain.usecase.MandiriBalanceInquiryUseCase
import module.feature.kue.domain.usecase.MandiriReversalUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceNewUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceUseCase
import module.feature.kue.library.KueUsecaseInjector
import module.feature.user.domain.datasource.UserLocalDataSource
import module.features.kue.data.datasource.KueScanRemoteDataSourceImplOld
import module.features.kue.data.repository.KueScanRepositoryImpl
import retrofit2.Retrofit

@Module
internal object KueScanInjection {

    @Provides
    @Singleton
    fun provideKueRemoteDataSource(
        retrofit: Retrofit,
    ): KueRemoteDatasource {
        // Only Retrofit is handed over, requested without a qualifier, so the datasource uses
        // whatever plain Retrofit binding the component resolves.
        return KueScanRemoteDataSourceImplOld(retrofit)
    }

    @Provides
    @Singleton
    fun provideKueScanRepository(
        userLocalDataSource: UserLocalDataSource,
        kueRemoteDatasource: KueRemoteDatasource,
    ): KueRepository {
        // UserLocalDataSource is not provided here and must come from another module in the same
        // component, or the Dagger graph fails to compile.
        return KueScanRepositoryImpl(userLocalDataSource, kueRemoteDatasource)
    }

    @Provides
    @Singleton
    fun providKueUsecaseInjector(
        bniCredentialUseCase: GetBniCredentialUseCase,
        briTokenUseCase: GetBriTokenUseCase,
        generateTransactionIdUseCase: GetTransactionIdUseCase,
        mandiriBalanceInquiryUseCase: MandiriBalanceInquiryUseCase,
        mandiriReversalUseCase: MandiriReversalUseCase,
        mandiriUpdateBalanceNewUseCase: MandiriUpdateBalanceNewUseCase,
        mandiriUpdateBalanceUseCase: MandiriUpdateBalanceUseCase,
        briReversalUseCase: BRIReversalUseCase
    ): KueUsecaseInjector {
        // Arguments are passed by name, so their order can differ from the parameter list; a new
        // use case has to be added both as a parameter here and as a named argument.
        return KueUsecaseInjector(
            briTokenUseCase = briTokenUseCase,
            mandiriReversalUseCase = mandiriReversalUseCase,
            bniCredentialUseCase = bniCredentialUseCase,
            generateTransactionIdUseCase = generateTransactionIdUseCase,
            mandiriBalanceInquiryUseCase = mandiriBalanceInquiryUseCase,
            briReversalUseCase = briReversalUseCase,
            mandiriUpdateBalanceNewUseCase = mandiriUpdateBalanceNewUseCase,
            mandiriUpdateBalanceUseCase = mandiriUpdateBalanceUseCase
        )
    }

    /**
     * Each use case provider below takes the same singleton repository, so all eight share one
     * repository instance; Dagger matches them by return type, not by method name.
     */
    @Provides
    @Singleton
    fun provideGetBriToken(kueRepository: KueRepository): GetBriTokenUseCase {
        return GetBriTokenUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideGetBniCredential(kueRepository: KueRepository): GetBniCredentialUseCase {
        return GetBniCredentialUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideGetTransactionId(kueRepository: KueRepository): GetTransactionIdUseCase {
        return GetTransactionIdUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideMandiriBalanceInquiry(kueRepository: KueRepository): MandiriBalanceInquiryUseCase {
        return MandiriBalanceInquiryUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideMandiriReversal(kueRepository: KueRepository): MandiriReversalUseCase {
        return MandiriReversalUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideMandiriUpdateBalanceNew(kueRepository: KueRepository): MandiriUpdateBalanceNewUseCase {
        return MandiriUpdateBalanceNewUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideMandiriUpdateBalance(kueRepository: KueRepository): MandiriUpdateBalanceUseCase {
        return MandiriUpdateBalanceUseCase(kueRepository)
    }

    @Provides
    @Singleton
    fun provideMBRIReversal(kueRepository: KueRepository): BRIReversalUseCase {
        return BRIReversalUseCase(kueRepository)
    }
}
