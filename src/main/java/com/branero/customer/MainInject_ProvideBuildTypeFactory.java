/*
 * Yields the BuildType value from MainInject.INSTANCE.provideBuildType() through a Factory.
 * Because the factory keeps no state, create() can return one instance that a lazily initialized
 * holder class builds once.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.baseabstraction.BuildType;

public final class MainInject_ProvideBuildTypeFactory implements Factory<BuildType> {
  @Override
  public BuildType get() {
    return provideBuildType();
  }

  public static MainInject_ProvideBuildTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildType provideBuildType() {
    // If the module hands back null, checkNotNullFromProvides throws here, so every consumer gets
    // a non-null BuildType.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideBuildType());
  }

  private static final class InstanceHolder {
    private static final MainInject_ProvideBuildTypeFactory INSTANCE = new MainInject_ProvideBuildTypeFactory();
  }
}
