/*
 * Supplies the ScanQRViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result with NullPointerException.
 */
package module.feature.pedulilindungi.presentation.scanqr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanQRViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
