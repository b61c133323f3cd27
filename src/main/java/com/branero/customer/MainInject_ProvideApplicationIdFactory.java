/*
 * Exposes the application id string through a Factory backed by
 * MainInject.INSTANCE.provideApplicationId(). get() and the static method both reach the module on
 * every call, while create() reuses one shared factory instance.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInject_ProvideApplicationIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApplicationId();
  }

  public static MainInject_ProvideApplicationIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideApplicationId() {
    // A null id from the module fails here with an exception instead of reaching any injection
    // site.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideApplicationId());
  }

  private static final class InstanceHolder {
    private static final MainInject_ProvideApplicationIdFactory INSTANCE = new MainInject_ProvideApplicationIdFactory();
  }
}
