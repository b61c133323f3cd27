/*
 * Supplies the ShariaModule from ShariaInjection.INSTANCE.provideShariaModule, which takes no
 * inputs. The factory therefore holds no providers, and one shared factory instance serves every
 * caller.
 */
package module.feature.sharia.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.ShariaModule;

public final class ShariaInjection_ProvideShariaModuleFactory implements Factory<ShariaModule> {
  @Override
  public ShariaModule get() {
    return provideShariaModule();
  }

  public static ShariaInjection_ProvideShariaModuleFactory create() {
    // InstanceHolder is initialized lazily on first use, so create returns the same factory each
    // time, with class-loading guaranteeing a single instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ShariaModule provideShariaModule() {
    return Preconditions.checkNotNullFromProvides(ShariaInjection.INSTANCE.provideShariaModule());
  }

  private static final class InstanceHolder {
    private static final ShariaInjection_ProvideShariaModuleFactory INSTANCE = new ShariaInjection_ProvideShariaModuleFactory();
  }
}
