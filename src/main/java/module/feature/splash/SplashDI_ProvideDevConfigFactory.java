/*
 * Supplies a DevConfig by passing the SplashLocalDataSource from its provider to
 * SplashDI.INSTANCE.provideDevConfig. get resolves the data source on every call. The static
 * provideDevConfig lets a caller that already has a data source go through the same null check.
 */
package module.feature.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.model.DevConfig;
import module.feature.splash.domain.datasource.SplashLocalDataSource;

public final class SplashDI_ProvideDevConfigFactory implements Factory<DevConfig> {
  private final Provider<SplashLocalDataSource> splashLocalDataSourceProvider;

  public SplashDI_ProvideDevConfigFactory(
      Provider<SplashLocalDataSource> splashLocalDataSourceProvider) {
    this.splashLocalDataSourceProvider = splashLocalDataSourceProvider;
  }

  @Override
  public DevConfig get() {
    return provideDevConfig(splashLocalDataSourceProvider.get());
  }

  public static SplashDI_ProvideDevConfigFactory create(
      Provider<SplashLocalDataSource> splashLocalDataSourceProvider) {
    return new SplashDI_ProvideDevConfigFactory(splashLocalDataSourceProvider);
  }

  public static DevConfig provideDevConfig(SplashLocalDataSource splashLocalDataSource) {
    // checkNotNullFromProvides throws NullPointerException if SplashDI returns null, so a null
    // DevConfig never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideDevConfig(splashLocalDataSource));
  }
}
