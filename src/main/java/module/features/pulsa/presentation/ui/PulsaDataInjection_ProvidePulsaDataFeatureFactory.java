/*
 * Supplies the single PulsaDataModule binding by asking PulsaDataInjection.INSTANCE for it and
 * rejecting a null result. The factory itself is one shared instance, created lazily.
 */
package module.features.pulsa.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.PulsaDataModule;

public final class PulsaDataInjection_ProvidePulsaDataFeatureFactory implements Factory<PulsaDataModule> {
  @Override
  public PulsaDataModule get() {
    return providePulsaDataFeature();
  }

  /**
   * The holder class is loaded only on the first call, so INSTANCE is built once without any
   * explicit locking.
   */
  public static PulsaDataInjection_ProvidePulsaDataFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PulsaDataModule providePulsaDataFeature() {
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.providePulsaDataFeature());
  }

  private static final class InstanceHolder {
    private static final PulsaDataInjection_ProvidePulsaDataFeatureFactory INSTANCE = new PulsaDataInjection_ProvidePulsaDataFeatureFactory();
  }
}
