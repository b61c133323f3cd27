/*
 * Supplies a DeviceIdLocalDataSource to Dagger from a Context and a CorePreference. On each call,
 * get() takes a fresh value from each provider and passes both to the static
 * provideDeviceIdLocalDataSource. That method can also be called directly with ready-made values,
 * and it delegates the actual construction to Datasources.INSTANCE.
 */
package module.common.core.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.data.preference.CorePreference;
import module.common.core.domain.datasource.DeviceIdLocalDataSource;

public final class Datasources_ProvideDeviceIdLocalDataSourceFactory implements Factory<DeviceIdLocalDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CorePreference> corePreferenceProvider;

  public Datasources_ProvideDeviceIdLocalDataSourceFactory(Provider<Context> contextProvider,
      Provider<CorePreference> corePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.corePreferenceProvider = corePreferenceProvider;
  }

  @Override
  public DeviceIdLocalDataSource get() {
    // Context is fetched before CorePreference because Java evaluates arguments left to right.
    // Nothing is cached here, so every get() reaches Datasources again.
    return provideDeviceIdLocalDataSource(contextProvider.get(), corePreferenceProvider.get());
  }

  public static Datasources_ProvideDeviceIdLocalDataSourceFactory create(
      Provider<Context> contextProvider, Provider<CorePreference> corePreferenceProvider) {
    return new Datasources_ProvideDeviceIdLocalDataSourceFactory(contextProvider, corePreferenceProvider);
  }

  public static DeviceIdLocalDataSource provideDeviceIdLocalDataSource(Context context,
      CorePreference corePreference) {
    // If Datasources returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideDeviceIdLocalDataSource(context, corePreference));
  }
}
