/*
 * Assembles a UserConfigLocalDataSource from three inputs: a CorePreference, the Play Services
 * FusedLocationProviderClient and a Context. get() resolves all three providers afresh each time
 * and passes them to the static provideUserConfigLocalDataSource. That method delegates to
 * Datasources.INSTANCE and rejects a null result. create() and the constructor take the providers
 * in the same order that get() uses them.
 */
package module.common.core.data.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.data.preference.CorePreference;
import module.common.core.domain.datasource.UserConfigLocalDataSource;

public final class Datasources_ProvideUserConfigLocalDataSourceFactory implements Factory<UserConfigLocalDataSource> {
  private final Provider<CorePreference> corePreferenceProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<Context> contextProvider;

  public Datasources_ProvideUserConfigLocalDataSourceFactory(
      Provider<CorePreference> corePreferenceProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Context> contextProvider) {
    this.corePreferenceProvider = corePreferenceProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserConfigLocalDataSource get() {
    // The providers are read in declared order: preferences, then location client, then context.
    // If an earlier provider throws, the later ones are never queried. Nothing is cached, so each
    // call repeats all three lookups.
    return provideUserConfigLocalDataSource(corePreferenceProvider.get(), fusedLocationProviderClientProvider.get(), contextProvider.get());
  }

  public static Datasources_ProvideUserConfigLocalDataSourceFactory create(
      Provider<CorePreference> corePreferenceProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Context> contextProvider) {
    // The argument order must match the constructor's parameter order, since all three are
    // distinct provider types passed positionally.
    return new Datasources_ProvideUserConfigLocalDataSourceFactory(corePreferenceProvider, fusedLocationProviderClientProvider, contextProvider);
  }

  public static UserConfigLocalDataSource provideUserConfigLocalDataSource(
      CorePreference corePreference, FusedLocationProviderClient fusedLocationProviderClient,
      Context context) {
    // If Datasources returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideUserConfigLocalDataSource(corePreference, fusedLocationProviderClient, context));
  }
}
