/*
 * Provides a TokenLocalDataSource that depends only on CorePreference. get() pulls the preference
 * from its provider each time and passes it through the static provideTokenLocalDataSource to
 * Datasources.INSTANCE.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.data.preference.CorePreference;
import module.common.core.domain.datasource.TokenLocalDataSource;

public final class Datasources_ProvideTokenLocalDataSourceFactory implements Factory<TokenLocalDataSource> {
  private final Provider<CorePreference> corePreferenceProvider;

  public Datasources_ProvideTokenLocalDataSourceFactory(
      Provider<CorePreference> corePreferenceProvider) {
    this.corePreferenceProvider = corePreferenceProvider;
  }

  @Override
  public TokenLocalDataSource get() {
    // No result is held by the factory, so each call repeats the preference lookup and the
    // Datasources call.
    return provideTokenLocalDataSource(corePreferenceProvider.get());
  }

  public static Datasources_ProvideTokenLocalDataSourceFactory create(
      Provider<CorePreference> corePreferenceProvider) {
    return new Datasources_ProvideTokenLocalDataSourceFactory(corePreferenceProvider);
  }

  public static TokenLocalDataSource provideTokenLocalDataSource(CorePreference corePreference) {
    // checkNotNullFromProvides throws a NullPointerException if Datasources yields null.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideTokenLocalDataSource(corePreference));
  }
}
