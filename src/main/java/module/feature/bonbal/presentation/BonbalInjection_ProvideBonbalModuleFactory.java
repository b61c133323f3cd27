/*
 * Supplies a BonbalModule with no inputs. It calls BonbalInjection.INSTANCE.provideBonbalModule
 * and rejects a null result.
 */
package module.feature.bonbal.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.BonbalModule;

public final class BonbalInjection_ProvideBonbalModuleFactory implements Factory<BonbalModule> {
  @Override
  public BonbalModule get() {
    return provideBonbalModule();
  }

  /**
   * The factory holds no state, so create() returns one shared instance instead of allocating a
   * new one.
   */
  public static BonbalInjection_ProvideBonbalModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonbalModule provideBonbalModule() {
    return Preconditions.checkNotNullFromProvides(BonbalInjection.INSTANCE.provideBonbalModule());
  }

  /**
   * The holder class is initialised only on first access to INSTANCE, giving lazy, thread-safe
   * creation of the shared factory.
   */
  private static final class InstanceHolder {
    private static final BonbalInjection_ProvideBonbalModuleFactory INSTANCE = new BonbalInjection_ProvideBonbalModuleFactory();
  }
}
