/*
 * Supplies the app version string as a Factory by delegating to
 * MainInject.INSTANCE.provideAppVersion(). create() hands out one shared factory from a holder
 * class that initializes on first access.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInject_ProvideAppVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppVersion();
  }

  public static MainInject_ProvideAppVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAppVersion() {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null version.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideAppVersion());
  }

  private static final class InstanceHolder {
    private static final MainInject_ProvideAppVersionFactory INSTANCE = new MainInject_ProvideAppVersionFactory();
  }
}
