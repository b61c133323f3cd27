/*
 * Dagger factory that builds the SplashRepository from a remote and a local data source. The four
 * use-case factories in this package consume that repository. get() resolves the remote provider
 * first, then the local one, and passes both to SplashDI.INSTANCE. The static provide method wraps
 * the result in a null check so injection fails fast.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.splash.domain.datasource.SplashLocalDataSource;
import module.feature.splash.domain.datasource.SplashRemoteDataSource;
import module.feature.splash.domain.repository.SplashRepository;

public final class SplashDI_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<SplashRemoteDataSource> splashRemoteDataSourceProvider;

  private final Provider<SplashLocalDataSource> splashLocalDataSourceProvider;

  public SplashDI_ProvideSplashRepositoryFactory(
      Provider<SplashRemoteDataSource> splashRemoteDataSourceProvider,
      Provider<SplashLocalDataSource> splashLocalDataSourceProvider) {
    this.splashRemoteDataSourceProvider = splashRemoteDataSourceProvider;
    this.splashLocalDataSourceProvider = splashLocalDataSourceProvider;
  }

  @Override
  public SplashRepository get() {
    // Resolving a provider may build the whole chain behind it. For example, the local source in
    // turn needs a SplashPreference and a BuildFlavorType.
    return provideSplashRepository(splashRemoteDataSourceProvider.get(), splashLocalDataSourceProvider.get());
  }

  public static SplashDI_ProvideSplashRepositoryFactory create(
      Provider<SplashRemoteDataSource> splashRemoteDataSourceProvider,
      Provider<SplashLocalDataSource> splashLocalDataSourceProvider) {
    return new SplashDI_ProvideSplashRepositoryFactory(splashRemoteDataSourceProvider, splashLocalDataSourceProvider);
  }

  public static SplashRepository provideSplashRepository(
      SplashRemoteDataSource splashRemoteDataSource, SplashLocalDataSource splashLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideSplashRepository(splashRemoteDataSource, splashLocalDataSource));
  }
}
