/*
 * Exposes a RemoteConfigDataSource that needs no inputs. Because of that, one shared factory
 * object serves every request, and each get() just delegates to Datasources.INSTANCE.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.common.core.domain.datasource.RemoteConfigDataSource;

public final class Datasources_ProvideRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  @Override
  public RemoteConfigDataSource get() {
    return provideRemoteConfigDataSource();
  }

  public static Datasources_ProvideRemoteConfigDataSourceFactory create() {
    // create() returns the holder's instance rather than a new factory. The holder class is
    // initialised on first use, so the JVM creates that instance once, lazily, without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigDataSource provideRemoteConfigDataSource() {
    // A null return is turned into a NullPointerException before it leaves this method.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideRemoteConfigDataSource());
  }

  private static final class InstanceHolder {
    private static final Datasources_ProvideRemoteConfigDataSourceFactory INSTANCE = new Datasources_ProvideRemoteConfigDataSourceFactory();
  }
}
