/*
 * Produces an ImsiLocalDataSource for Dagger from a Context and a CorePreference. get() resolves
 * both providers each time and hands them to provideImsiLocalDataSource. That static method
 * forwards to Datasources.INSTANCE and checks the result.
 */
package module.common.core.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.data.preference.CorePreference;
import module.common.core.domain.datasource.ImsiLocalDataSource;

public final class Datasources_ProvideImsiLocalDataSourceFactory implements Factory<ImsiLocalDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CorePreference> corePreferenceProvider;

  public Datasources_ProvideImsiLocalDataSourceFactory(Provider<Context> contextProvider,
      Provider<CorePreference> corePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.corePreferenceProvider = corePreferenceProvider;
  }

  @Override
  public ImsiLocalDataSource get() {
    // Nothing is memoised here, so repeated get() calls each query both providers and Datasources
    // anew.
    return provideImsiLocalDataSource(contextProvider.get(), corePreferenceProvider.get());
  }

  public static Datasources_ProvideImsiLocalDataSourceFactory create(
      Provider<Context> contextProvider, Provider<CorePreference> corePreferenceProvider) {
    return new Datasources_ProvideImsiLocalDataSourceFactory(contextProvider, corePreferenceProvider);
  }

  public static ImsiLocalDataSource provideImsiLocalDataSource(Context context,
      CorePreference corePreference) {
    // A null from Datasources is rejected with a NullPointerException at this point rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideImsiLocalDataSource(context, corePreference));
  }
}
