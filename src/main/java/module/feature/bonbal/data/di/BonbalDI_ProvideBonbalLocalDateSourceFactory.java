/*
 * Supplies a BonbalLocalDataSource built from a BonbalPreference. The constructor and create()
 * only keep the preference provider. Each get() call fetches a preference from that provider and
 * hands it to the static provideBonbalLocalDateSource, which delegates to BonbalDI.INSTANCE.
 */
package module.feature.bonbal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.bonbal.data.preference.BonbalPreference;
import module.feature.bonbal.domain.abstraction.datasource.BonbalLocalDataSource;

public final class BonbalDI_ProvideBonbalLocalDateSourceFactory implements Factory<BonbalLocalDataSource> {
  private final Provider<BonbalPreference> bonbalPreferenceProvider;

  public BonbalDI_ProvideBonbalLocalDateSourceFactory(
      Provider<BonbalPreference> bonbalPreferenceProvider) {
    this.bonbalPreferenceProvider = bonbalPreferenceProvider;
  }

  @Override
  public BonbalLocalDataSource get() {
    // The preference is requested on every call rather than held in a field, so whether the same
    // instance returns depends on how the provider is scoped.
    return provideBonbalLocalDateSource(bonbalPreferenceProvider.get());
  }

  public static BonbalDI_ProvideBonbalLocalDateSourceFactory create(
      Provider<BonbalPreference> bonbalPreferenceProvider) {
    return new BonbalDI_ProvideBonbalLocalDateSourceFactory(bonbalPreferenceProvider);
  }

  public static BonbalLocalDataSource provideBonbalLocalDateSource(
      BonbalPreference bonbalPreference) {
    // checkNotNullFromProvides throws if BonbalDI returns null, so a null data source never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideBonbalLocalDateSource(bonbalPreference));
  }
}
