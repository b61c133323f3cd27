/*
 * Builds a BnplLimitRepository for Dagger from a local and a remote BNPL limit data source, each
 * taken from its own provider. The static create method builds the factory, and get resolves both
 * sources and hands them to BalanceDI.INSTANCE.provideBnplLimitRepository. The static provide
 * method can also be called directly with ready instances, bypassing the providers.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.datasource.BnplLimitLocalDataSource;
import module.features.balance.domain.abstraction.datasource.BnplLimitRemoteDataSource;
import module.features.balance.domain.abstraction.repository.BnplLimitRepository;

public final class BalanceDI_ProvideBnplLimitRepositoryFactory implements Factory<BnplLimitRepository> {
  private final Provider<BnplLimitLocalDataSource> localDataSourceProvider;

  private final Provider<BnplLimitRemoteDataSource> remoteDataSourceProvider;

  public BalanceDI_ProvideBnplLimitRepositoryFactory(
      Provider<BnplLimitLocalDataSource> localDataSourceProvider,
      Provider<BnplLimitRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BnplLimitRepository get() {
    // Both providers are queried on every call, the local one first because Java evaluates
    // arguments left to right. Nothing is cached here, so reuse depends on the providers and the
    // module.
    return provideBnplLimitRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BalanceDI_ProvideBnplLimitRepositoryFactory create(
      Provider<BnplLimitLocalDataSource> localDataSourceProvider,
      Provider<BnplLimitRemoteDataSource> remoteDataSourceProvider) {
    return new BalanceDI_ProvideBnplLimitRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static BnplLimitRepository provideBnplLimitRepository(BnplLimitLocalDataSource localDataSource,
      BnplLimitRemoteDataSource remoteDataSource) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBnplLimitRepository(localDataSource, remoteDataSource));
  }
}
