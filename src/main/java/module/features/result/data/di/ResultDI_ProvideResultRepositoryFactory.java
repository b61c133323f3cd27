/*
 * Supplies a ResultRepository to Dagger: each get() takes a ResultRemoteDataSource from its
 * provider and passes it to ResultDI.INSTANCE.provideResultRepository, so the repository wraps
 * whatever data source the component's binding yields.
 */
package module.features.result.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.result.domain.abstraction.ResultRemoteDataSource;
import module.feature.result.domain.abstraction.ResultRepository;

public final class ResultDI_ProvideResultRepositoryFactory implements Factory<ResultRepository> {
  private final Provider<ResultRemoteDataSource> dataSourceProvider;

  public ResultDI_ProvideResultRepositoryFactory(
      Provider<ResultRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResultRepository get() {
    // The data source is requested on every call, so whether instances are shared depends on the
    // scope of the provider passed in, not on this factory.
    return provideResultRepository(dataSourceProvider.get());
  }

  public static ResultDI_ProvideResultRepositoryFactory create(
      Provider<ResultRemoteDataSource> dataSourceProvider) {
    return new ResultDI_ProvideResultRepositoryFactory(dataSourceProvider);
  }

  public static ResultRepository provideResultRepository(
      ResultRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(ResultDI.INSTANCE.provideResultRepository(dataSource));
  }
}
