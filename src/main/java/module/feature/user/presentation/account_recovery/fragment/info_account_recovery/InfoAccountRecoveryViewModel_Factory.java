/*
 * Supplies InfoAccountRecoveryViewModel instances by combining a GetLanguage and a
 * GetContentUrlByKey use case taken from providers. create() or the constructor captures the
 * providers once, and each get() resolves both and builds a new view model through newInstance.
 */
package module.feature.user.presentation.account_recovery.fragment.info_account_recovery;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.reference.domain.usecase.GetContentUrlByKey;

public final class InfoAccountRecoveryViewModel_Factory implements Factory<InfoAccountRecoveryViewModel> {
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public InfoAccountRecoveryViewModel_Factory(Provider<GetLanguage> getLanguageProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getLanguageProvider = getLanguageProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public InfoAccountRecoveryViewModel get() {
    // Each call constructs a new view model, and the factory keeps no reference to it.
    return newInstance(getLanguageProvider.get(), getContentUrlByKeyProvider.get());
  }

  public static InfoAccountRecoveryViewModel_Factory create(
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new InfoAccountRecoveryViewModel_Factory(getLanguageProvider, getContentUrlByKeyProvider);
  }

  /**
   * Usable without providers when both use cases are already at hand.
   */
  public static InfoAccountRecoveryViewModel newInstance(GetLanguage getLanguage,
      GetContentUrlByKey getContentUrlByKey) {
    return new InfoAccountRecoveryViewModel(getLanguage, getContentUrlByKey);
  }
}
