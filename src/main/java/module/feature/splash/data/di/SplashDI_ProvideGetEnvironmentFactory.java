/*
 * Dagger factory for GetEnvironment. Each get() pulls a SplashRepository from its provider and
 * hands it to SplashDI.INSTANCE, so whether the repository instance is shared depends on how that
 * provider is scoped.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.splash.domain.repository.SplashRepository;
import module.feature.splash.domain.usecase.GetEnvironment;

public final class SplashDI_ProvideGetEnvironmentFactory implements Factory<GetEnvironment> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashDI_ProvideGetEnvironmentFactory(
      Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetEnvironment get() {
    return provideGetEnvironment(splashRepositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not resolved until get() is called.
   */
  public static SplashDI_ProvideGetEnvironmentFactory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashDI_ProvideGetEnvironmentFactory(splashRepositoryProvider);
  }

  public static GetEnvironment provideGetEnvironment(SplashRepository splashRepository) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideGetEnvironment(splashRepository));
  }
}
