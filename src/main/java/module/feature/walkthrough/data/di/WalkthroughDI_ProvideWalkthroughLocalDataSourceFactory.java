/*
 * Builds the walkthrough local data source from a WalkthroughPreference. get resolves the
 * preference provider and passes the value to
 * WalkthroughDI.INSTANCE.provideWalkthroughLocalDataSource, and a null result is rejected with an
 * exception.
 */
package module.feature.walkthrough.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.walkthrough.data.preference.WalkthroughPreference;
import module.feature.walkthrough.domain.datasource.WalkthroughLocalDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughDI_ProvideWalkthroughLocalDataSourceFactory implements Factory<WalkthroughLocalDataSource> {
  // Kept as a provider so the preference is obtained only when get runs.
  private final Provider<WalkthroughPreference> walkthroughPreferenceProvider;

  public WalkthroughDI_ProvideWalkthroughLocalDataSourceFactory(
      Provider<WalkthroughPreference> walkthroughPreferenceProvider) {
    this.walkthroughPreferenceProvider = walkthroughPreferenceProvider;
  }

  // Each call resolves the preference and asks WalkthroughDI for a data source again, with no
  // caching at this level.
  @Override
  public WalkthroughLocalDataSource get() {
    return provideWalkthroughLocalDataSource(walkthroughPreferenceProvider.get());
  }

  public static WalkthroughDI_ProvideWalkthroughLocalDataSourceFactory create(
      Provider<WalkthroughPreference> walkthroughPreferenceProvider) {
    return new WalkthroughDI_ProvideWalkthroughLocalDataSourceFactory(walkthroughPreferenceProvider);
  }

  // Static path for callers that already hold a preference. A null return from WalkthroughDI
  // throws NullPointerException here.
  public static WalkthroughLocalDataSource provideWalkthroughLocalDataSource(
      WalkthroughPreference walkthroughPreference) {
    return Preconditions.checkNotNullFromProvides(WalkthroughDI.INSTANCE.provideWalkthroughLocalDataSource(walkthroughPreference));
  }
}
