/*
 * Supplies the P2PModule binding by delegating to the singleton P2PInjection.INSTANCE and throwing
 * if it returns null. The factory holds no state, so create hands out one shared instance kept in
 * a lazily loaded holder class.
 */
package module.features.p2p.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.P2PModule;

public final class P2PInjection_ProvideP2PModuleFactory implements Factory<P2PModule> {
  @Override
  public P2PModule get() {
    return provideP2PModule();
  }

  public static P2PInjection_ProvideP2PModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PModule provideP2PModule() {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideP2PModule());
  }

  private static final class InstanceHolder {
    private static final P2PInjection_ProvideP2PModuleFactory INSTANCE = new P2PInjection_ProvideP2PModuleFactory();
  }
}
