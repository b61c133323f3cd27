/*
 * Dagger factory for SetEnvironment. It resolves a SplashRepository at get() time and delegates
 * construction to the SplashDI object's provide method.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.splash.domain.repository.SplashRepository;
import module.feature.splash.domain.usecase.SetEnvironment;

public final class SplashDI_ProvideSetEnvironmentFactory implements Factory<SetEnvironment> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashDI_ProvideSetEnvironmentFactory(
      Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SetEnvironment get() {
    // The factory caches nothing. Every get() resolves the repository provider and invokes
    // SplashDI's provide method again.
    return provideSetEnvironment(splashRepositoryProvider.get());
  }

  public static SplashDI_ProvideSetEnvironmentFactory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashDI_ProvideSetEnvironmentFactory(splashRepositoryProvider);
  }

  public static SetEnvironment provideSetEnvironment(SplashRepository splashRepository) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideSetEnvironment(splashRepository));
  }
}
