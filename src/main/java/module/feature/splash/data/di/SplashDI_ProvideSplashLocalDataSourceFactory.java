/*
 * Dagger factory that assembles a SplashLocalDataSource from two dependencies: a SplashPreference
 * and the BuildFlavorType. get() resolves both providers and passes them to SplashDI.INSTANCE. The
 * static provide method null-checks the result, so a misbehaving module fails at injection time.
 */
package module.feature.splash.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.baseabstraction.BuildFlavorType;
import module.feature.splash.data.preference.SplashPreference;
import module.feature.splash.domain.datasource.SplashLocalDataSource;

public final class SplashDI_ProvideSplashLocalDataSourceFactory implements Factory<SplashLocalDataSource> {
  private final Provider<SplashPreference> splashPreferenceProvider;

  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  public SplashDI_ProvideSplashLocalDataSourceFactory(
      Provider<SplashPreference> splashPreferenceProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    this.splashPreferenceProvider = splashPreferenceProvider;
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
  }

  @Override
  public SplashLocalDataSource get() {
    // Both providers are resolved before the call, preference first, then flavor. The argument
    // order must match the parameter order of SplashDI's provideSplashLocalDataSource.
    return provideSplashLocalDataSource(splashPreferenceProvider.get(), buildFlavorTypeProvider.get());
  }

  public static SplashDI_ProvideSplashLocalDataSourceFactory create(
      Provider<SplashPreference> splashPreferenceProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    return new SplashDI_ProvideSplashLocalDataSourceFactory(splashPreferenceProvider, buildFlavorTypeProvider);
  }

  public static SplashLocalDataSource provideSplashLocalDataSource(
      SplashPreference splashPreference, BuildFlavorType buildFlavorType) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideSplashLocalDataSource(splashPreference, buildFlavorType));
  }
}
