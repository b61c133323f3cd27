/*
 * Builds a PulsaDataModule.DeepLink from a PulsaDataModule that comes through an injected
 * Provider, and hands the conversion to PulsaDataInjection.INSTANCE. Because this factory holds a
 * provider, each create call makes a new factory object rather than returning a shared one.
 */
package module.features.pulsa.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.PulsaDataModule;

public final class PulsaDataInjection_ProvidePulsaDataTransactionDeeplinkItemFactory implements Factory<PulsaDataModule.DeepLink> {
  private final Provider<PulsaDataModule> pulsaDataModuleProvider;

  public PulsaDataInjection_ProvidePulsaDataTransactionDeeplinkItemFactory(
      Provider<PulsaDataModule> pulsaDataModuleProvider) {
    this.pulsaDataModuleProvider = pulsaDataModuleProvider;
  }

  @Override
  public PulsaDataModule.DeepLink get() {
    // The provider is queried on every get call, not once at construction.
    return providePulsaDataTransactionDeeplinkItem(pulsaDataModuleProvider.get());
  }

  public static PulsaDataInjection_ProvidePulsaDataTransactionDeeplinkItemFactory create(
      Provider<PulsaDataModule> pulsaDataModuleProvider) {
    return new PulsaDataInjection_ProvidePulsaDataTransactionDeeplinkItemFactory(pulsaDataModuleProvider);
  }

  public static PulsaDataModule.DeepLink providePulsaDataTransactionDeeplinkItem(
      PulsaDataModule pulsaDataModule) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the provides method
    // returns null.
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.providePulsaDataTransactionDeeplinkItem(pulsaDataModule));
  }
}
