/*
 * Builds the BalanceLimitRepository from its two data sources. get() resolves the local source
 * first and the remote source second, passes both to
 * BalanceDI.INSTANCE.provideBalanceLimitRepository, and rejects a null result with an exception.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.datasource.BalanceLimitLocalDataSource;
import module.features.balance.domain.abstraction.datasource.BalanceLimitRemoteDataSource;
import module.features.balance.domain.abstraction.repository.BalanceLimitRepository;

public final class BalanceDI_ProvideBalanceLimitRepositoryFactory implements Factory<BalanceLimitRepository> {
  private final Provider<BalanceLimitLocalDataSource> localDataSourceProvider;

  private final Provider<BalanceLimitRemoteDataSource> remoteDataSourceProvider;

  public BalanceDI_ProvideBalanceLimitRepositoryFactory(
      Provider<BalanceLimitLocalDataSource> localDataSourceProvider,
      Provider<BalanceLimitRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BalanceLimitRepository get() {
    // If resolving either source throws, the exception leaves this get() before the repository
    // call is made.
    return provideBalanceLimitRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BalanceDI_ProvideBalanceLimitRepositoryFactory create(
      Provider<BalanceLimitLocalDataSource> localDataSourceProvider,
      Provider<BalanceLimitRemoteDataSource> remoteDataSourceProvider) {
    return new BalanceDI_ProvideBalanceLimitRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Parameters are ordered local then remote. Because the two types differ, passing them in the
   * wrong order to create() or here fails to compile rather than silently swapping them.
   */
  public static BalanceLimitRepository provideBalanceLimitRepository(
      BalanceLimitLocalDataSource localDataSource, BalanceLimitRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBalanceLimitRepository(localDataSource, remoteDataSource));
  }
}
