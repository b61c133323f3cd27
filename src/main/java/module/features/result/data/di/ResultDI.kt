/*
 * Dagger module that provides the OTP validation chain as singletons. A remote data source built
 * from the default RetrofitBuilder feeds the repository, and the repository feeds the
 * ValidateOTPTransaction use case, so Dagger resolves them bottom-up.
 */
package module.features.result.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.result.domain.abstraction.ResultRemoteDataSource
import module.feature.result.domain.abstraction.ResultRepository
import module.features.result.data.datasource.ResultRemoteDataSourceImpl
import module.features.result.data.repository.ResultRepositoryImpl
import module.features.result.domain.usecase.ValidateOTPTransaction

@Module
object ResultDI {

  @Provides
  @Singleton
  fun provideResultRepository(dataSource: ResultRemoteDataSource): ResultRepository =
    ResultRepositoryImpl(dataSource)

  /**
   * The data source receives whatever retrofitBuilder.build returns for
   * CustomerDomainModule.TransactionRecent, so every OTP validation call goes through that one
   * built service.
   */
  @Provides
  @Singleton
  fun provideResultDataSource(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): ResultRemoteDataSource =
    ResultRemoteDataSourceImpl(retrofitBuilder.build(CustomerDomainModule.TransactionRecent))

  @Provides
  @Singleton
  fun provideValidateOTPTransaction(repository: ResultRepository) =
    ValidateOTPTransaction(repository)
}
