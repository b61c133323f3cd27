/*
 * Creates RegisterViewModel from a content-URL lookup use case and a language use case, each taken
 * from its own provider.
 */
package module.feature.register.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.reference.domain.usecase.GetContentUrlByKey;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  public RegisterViewModel_Factory(Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<GetLanguage> getLanguageProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.getLanguageProvider = getLanguageProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each get() call resolves both providers again and builds a new view model. Any reuse of the
    // two dependencies comes from how the providers are scoped.
    return newInstance(getContentUrlByKeyProvider.get(), getLanguageProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<GetLanguage> getLanguageProvider) {
    return new RegisterViewModel_Factory(getContentUrlByKeyProvider, getLanguageProvider);
  }

  /**
   * Argument order follows the RegisterViewModel constructor: the content-URL lookup first, the
   * language use case second.
   */
  public static RegisterViewModel newInstance(GetContentUrlByKey getContentUrlByKey,
      GetLanguage getLanguage) {
    return new RegisterViewModel(getContentUrlByKey, getLanguage);
  }
}
