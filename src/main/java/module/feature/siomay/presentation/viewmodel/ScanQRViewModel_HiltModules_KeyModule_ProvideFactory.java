/*
 * Supplies the ScanQRViewModel key string as a Dagger Factory: get() and provide() both return
 * KeyModule.provide() after rejecting a null result, and create() hands out one shared instance
 * that the holder class builds on first use.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanQRViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
