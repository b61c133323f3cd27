/*
 * Provides the BuildFlavorType value by forwarding to MainInject.INSTANCE.provideBuildFlavor().
 * The factory itself is a stateless singleton: create() returns the holder's instance, which the
 * JVM builds the first time the holder class is touched.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.baseabstraction.BuildFlavorType;

public final class MainInject_ProvideBuildFlavorFactory implements Factory<BuildFlavorType> {
  @Override
  public BuildFlavorType get() {
    return provideBuildFlavor();
  }

  public static MainInject_ProvideBuildFlavorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildFlavorType provideBuildFlavor() {
    // Wrapping the module result in checkNotNullFromProvides makes a null flavor throw at this
    // point rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideBuildFlavor());
  }

  private static final class InstanceHolder {
    private static final MainInject_ProvideBuildFlavorFactory INSTANCE = new MainInject_ProvideBuildFlavorFactory();
  }
}
