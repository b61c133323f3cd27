/*
 * Builds a LanguageLocalDataSource from an app identifier String and a Context. Both come from
 * providers on every get() and are passed through the static provideLanguageDatasources to
 * Datasources.INSTANCE.
 */
package module.common.core.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.datasource.LanguageLocalDataSource;

public final class Datasources_ProvideLanguageDatasourcesFactory implements Factory<LanguageLocalDataSource> {
  private final Provider<String> appIdProvider;

  private final Provider<Context> contextProvider;

  public Datasources_ProvideLanguageDatasourcesFactory(Provider<String> appIdProvider,
      Provider<Context> contextProvider) {
    this.appIdProvider = appIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageLocalDataSource get() {
    // appId is resolved before context, and neither is kept, so each call uses whatever the
    // providers return at that moment.
    return provideLanguageDatasources(appIdProvider.get(), contextProvider.get());
  }

  public static Datasources_ProvideLanguageDatasourcesFactory create(
      Provider<String> appIdProvider, Provider<Context> contextProvider) {
    return new Datasources_ProvideLanguageDatasourcesFactory(appIdProvider, contextProvider);
  }

  public static LanguageLocalDataSource provideLanguageDatasources(String appId, Context context) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideLanguageDatasources(appId, context));
  }
}
