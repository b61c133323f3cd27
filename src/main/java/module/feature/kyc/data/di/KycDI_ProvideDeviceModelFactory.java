/*
 * Dagger factory that supplies the device-model string from KycDI.INSTANCE. It needs no
 * dependencies, so one shared instance is kept in a holder class.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycDI_ProvideDeviceModelFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceModel();
  }

  public static KycDI_ProvideDeviceModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceModel() {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideDeviceModel());
  }

  private static final class InstanceHolder {
    private static final KycDI_ProvideDeviceModelFactory INSTANCE = new KycDI_ProvideDeviceModelFactory();
  }
}
