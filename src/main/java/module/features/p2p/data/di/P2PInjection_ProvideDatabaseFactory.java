/*
 * Gives Dagger a P2PDatabase by passing the Application from its provider to
 * P2PInjection.INSTANCE.provideDatabase. The static helper rejects a null database with
 * checkNotNullFromProvides.
 */
package module.features.p2p.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.data.database.P2PDatabase;

public final class P2PInjection_ProvideDatabaseFactory implements Factory<P2PDatabase> {
  private final Provider<Application> applicationProvider;

  public P2PInjection_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public P2PDatabase get() {
    // Nothing is cached here, so any sharing of one database instance depends on how this
    // factory's provider is scoped.
    return provideDatabase(applicationProvider.get());
  }

  public static P2PInjection_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new P2PInjection_ProvideDatabaseFactory(applicationProvider);
  }

  public static P2PDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideDatabase(application));
  }
}
