/*
 * Dagger factory that builds a CheckVersionStatus on demand. get() asks its provider for a
 * SplashRepository and passes it to the static provide method, which delegates construction to the
 * SplashDI singleton and rejects a null result.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.splash.domain.repository.SplashRepository;
import module.feature.splash.domain.usecase.CheckVersionStatus;

public final class SplashDI_ProvideCheckVersionStatusFactory implements Factory<CheckVersionStatus> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashDI_ProvideCheckVersionStatusFactory(
      Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public CheckVersionStatus get() {
    return provideCheckVersionStatus(splashRepositoryProvider.get());
  }

  public static SplashDI_ProvideCheckVersionStatusFactory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashDI_ProvideCheckVersionStatusFactory(splashRepositoryProvider);
  }

  public static CheckVersionStatus provideCheckVersionStatus(SplashRepository splashRepository) {
    // checkNotNullFromProvides throws if SplashDI's provide method returns null, so a broken
    // module fails at injection time instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideCheckVersionStatus(splashRepository));
  }
}
