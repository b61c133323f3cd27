/*
 * Supplies SplashModule from SplashDI.INSTANCE.provideSplashModule with no dependencies.
 */
package module.feature.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.SplashModule;

public final class SplashDI_ProvideSplashModuleFactory implements Factory<SplashModule> {
  @Override
  public SplashModule get() {
    return provideSplashModule();
  }

  public static SplashDI_ProvideSplashModuleFactory create() {
    // The factory holds no state, so create always returns the single instance kept in
    // InstanceHolder, built when that holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SplashModule provideSplashModule() {
    // A null from SplashDI is turned into a NullPointerException here rather than being handed
    // out.
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideSplashModule());
  }

  private static final class InstanceHolder {
    private static final SplashDI_ProvideSplashModuleFactory INSTANCE = new SplashDI_ProvideSplashModuleFactory();
  }
}
