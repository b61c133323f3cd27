/*
 * Provides a UserConfigRemoteDataSource that needs no dependencies. A single lazily held factory
 * therefore answers every request, and each get() delegates to Datasources.INSTANCE.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.common.core.domain.datasource.UserConfigRemoteDataSource;

public final class Datasources_ProvideUserConfigRemoteDataSourceFactory implements Factory<UserConfigRemoteDataSource> {
  @Override
  public UserConfigRemoteDataSource get() {
    return provideUserConfigRemoteDataSource();
  }

  public static Datasources_ProvideUserConfigRemoteDataSourceFactory create() {
    // The same factory object is returned on every call. The nested holder class defers its
    // creation until first use, relying on the JVM's once-only class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static UserConfigRemoteDataSource provideUserConfigRemoteDataSource() {
    // A null result is converted into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideUserConfigRemoteDataSource());
  }

  private static final class InstanceHolder {
    private static final Datasources_ProvideUserConfigRemoteDataSourceFactory INSTANCE = new Datasources_ProvideUserConfigRemoteDataSourceFactory();
  }
}
