/*
 * Supplies HistoryDatabase to the Dagger graph. get pulls an Application from its provider and
 * hands it to the static provideDatabase, which delegates to the HistoryDI singleton.
 */
package module.feature.history.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.history.data.database.HistoryDatabase;

public final class HistoryDI_ProvideDatabaseFactory implements Factory<HistoryDatabase> {
  private final Provider<Application> applicationProvider;

  public HistoryDI_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryDatabase get() {
    // Nothing is cached here, so each call reaches the provider and HistoryDI again.
    return provideDatabase(applicationProvider.get());
  }

  public static HistoryDI_ProvideDatabaseFactory create(Provider<Application> applicationProvider) {
    return new HistoryDI_ProvideDatabaseFactory(applicationProvider);
  }

  public static HistoryDatabase provideDatabase(Application application) {
    // A null result from HistoryDI throws NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(HistoryDI.INSTANCE.provideDatabase(application));
  }
}
