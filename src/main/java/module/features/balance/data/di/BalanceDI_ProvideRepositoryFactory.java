/*
 * Assembles a BalanceRepository for Dagger from a local and a remote balance data source. get
 * resolves both from their providers and passes them to BalanceDI.INSTANCE.provideRepository,
 * while create builds the factory. The static provide method accepts ready instances without going
 * through providers.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.datasource.BalanceLocalDataSource;
import module.features.balance.domain.abstraction.datasource.BalanceRemoteDataSource;
import module.features.balance.domain.abstraction.repository.BalanceRepository;

public final class BalanceDI_ProvideRepositoryFactory implements Factory<BalanceRepository> {
  private final Provider<BalanceLocalDataSource> localDataSourceProvider;

  private final Provider<BalanceRemoteDataSource> remoteDataSourceProvider;

  public BalanceDI_ProvideRepositoryFactory(Provider<BalanceLocalDataSource> localDataSourceProvider,
      Provider<BalanceRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BalanceRepository get() {
    // The local source is resolved before the remote one because of Java's left-to-right argument
    // evaluation. Both are resolved again on every call.
    return provideRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BalanceDI_ProvideRepositoryFactory create(
      Provider<BalanceLocalDataSource> localDataSourceProvider,
      Provider<BalanceRemoteDataSource> remoteDataSourceProvider) {
    return new BalanceDI_ProvideRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static BalanceRepository provideRepository(BalanceLocalDataSource localDataSource,
      BalanceRemoteDataSource remoteDataSource) {
    // A null repository from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideRepository(localDataSource, remoteDataSource));
  }
}
