/*
 * Supplies the String returned by MainInject.INSTANCE.provideInsiderKey, rejecting null, through
 * one shared stateless factory that InstanceHolder creates lazily on the first create() call.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInject_ProvideInsiderKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInsiderKey();
  }

  public static MainInject_ProvideInsiderKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInsiderKey() {
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideInsiderKey());
  }

  private static final class InstanceHolder {
    private static final MainInject_ProvideInsiderKeyFactory INSTANCE = new MainInject_ProvideInsiderKeyFactory();
  }
}
