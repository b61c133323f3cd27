/*
 * Produces WalkthroughRepository by combining a local and a remote walkthrough data source. get
 * resolves both providers, local first, and passes them to
 * WalkthroughDI.INSTANCE.provideWalkthroughRepository, whose result is checked for null. create
 * and the constructor only store the providers, so no data source is built until get runs.
 */
package module.feature.walkthrough.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.walkthrough.domain.datasource.WalkthroughLocalDataSource;
import module.feature.walkthrough.domain.datasource.WalkthroughRemoteDataSource;
import module.feature.walkthrough.domain.repository.WalkthroughRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughDI_ProvideWalkthroughRepositoryFactory implements Factory<WalkthroughRepository> {
  // Local source provider, resolved before the remote one in get.
  private final Provider<WalkthroughLocalDataSource> walkthroughLocalDataSourceProvider;

  private final Provider<WalkthroughRemoteDataSource> walkthroughRemoteDataSourceProvider;

  public WalkthroughDI_ProvideWalkthroughRepositoryFactory(
      Provider<WalkthroughLocalDataSource> walkthroughLocalDataSourceProvider,
      Provider<WalkthroughRemoteDataSource> walkthroughRemoteDataSourceProvider) {
    this.walkthroughLocalDataSourceProvider = walkthroughLocalDataSourceProvider;
    this.walkthroughRemoteDataSourceProvider = walkthroughRemoteDataSourceProvider;
  }

  // Each call resolves both providers again. If either one throws, no repository is produced.
  @Override
  public WalkthroughRepository get() {
    return provideWalkthroughRepository(walkthroughLocalDataSourceProvider.get(), walkthroughRemoteDataSourceProvider.get());
  }

  public static WalkthroughDI_ProvideWalkthroughRepositoryFactory create(
      Provider<WalkthroughLocalDataSource> walkthroughLocalDataSourceProvider,
      Provider<WalkthroughRemoteDataSource> walkthroughRemoteDataSourceProvider) {
    return new WalkthroughDI_ProvideWalkthroughRepositoryFactory(walkthroughLocalDataSourceProvider, walkthroughRemoteDataSourceProvider);
  }

  // The argument order, local then remote, must match WalkthroughDI's method. A null return there
  // throws NullPointerException here.
  public static WalkthroughRepository provideWalkthroughRepository(
      WalkthroughLocalDataSource walkthroughLocalDataSource,
      WalkthroughRemoteDataSource walkthroughRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(WalkthroughDI.INSTANCE.provideWalkthroughRepository(walkthroughLocalDataSource, walkthroughRemoteDataSource));
  }
}
