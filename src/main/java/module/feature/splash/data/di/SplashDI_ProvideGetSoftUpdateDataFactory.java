/*
 * Dagger factory producing GetSoftUpdateData. get() resolves the SplashRepository provider, then
 * the static provideGetSoftUpdateData forwards it to SplashDI.INSTANCE and null-checks the result.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.splash.domain.repository.SplashRepository;
import module.feature.splash.domain.usecase.GetSoftUpdateData;

public final class SplashDI_ProvideGetSoftUpdateDataFactory implements Factory<GetSoftUpdateData> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashDI_ProvideGetSoftUpdateDataFactory(
      Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetSoftUpdateData get() {
    return provideGetSoftUpdateData(splashRepositoryProvider.get());
  }

  public static SplashDI_ProvideGetSoftUpdateDataFactory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashDI_ProvideGetSoftUpdateDataFactory(splashRepositoryProvider);
  }

  /**
   * Callable without a factory instance by code that already holds a repository. A null return
   * from SplashDI makes checkNotNullFromProvides throw rather than propagate.
   */
  public static GetSoftUpdateData provideGetSoftUpdateData(SplashRepository splashRepository) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideGetSoftUpdateData(splashRepository));
  }
}
