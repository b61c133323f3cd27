/*
 * Builds LanguageViewModel instances from four use-case providers. get resolves each provider in
 * turn and hands the values to newInstance, which calls the constructor with get language, set
 * language, clear menu cache and delete local promo collection in that order. create is a static
 * alternative to the constructor and caches nothing.
 */
package module.feature.user.presentation.language;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.SetLanguage;
import module.feature.menu.domain.usecase.ClearMenuCache;
import module.features.promo.domain.usecase.DeleteLocalPromoCollection;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  // Held as providers so that values are fetched when get runs, not when the factory is
  // constructed.
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<SetLanguage> setLanguageProvider;

  private final Provider<ClearMenuCache> clearMenuCacheProvider;

  private final Provider<DeleteLocalPromoCollection> deleteLocalPromoCollectionProvider;

  public LanguageViewModel_Factory(Provider<GetLanguage> getLanguageProvider,
      Provider<SetLanguage> setLanguageProvider, Provider<ClearMenuCache> clearMenuCacheProvider,
      Provider<DeleteLocalPromoCollection> deleteLocalPromoCollectionProvider) {
    this.getLanguageProvider = getLanguageProvider;
    this.setLanguageProvider = setLanguageProvider;
    this.clearMenuCacheProvider = clearMenuCacheProvider;
    this.deleteLocalPromoCollectionProvider = deleteLocalPromoCollectionProvider;
  }

  // Every call resolves all four providers and builds a new view model; an earlier result is never
  // reused.
  @Override
  public LanguageViewModel get() {
    return newInstance(getLanguageProvider.get(), setLanguageProvider.get(), clearMenuCacheProvider.get(), deleteLocalPromoCollectionProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<GetLanguage> getLanguageProvider, Provider<SetLanguage> setLanguageProvider,
      Provider<ClearMenuCache> clearMenuCacheProvider,
      Provider<DeleteLocalPromoCollection> deleteLocalPromoCollectionProvider) {
    return new LanguageViewModel_Factory(getLanguageProvider, setLanguageProvider, clearMenuCacheProvider, deleteLocalPromoCollectionProvider);
  }

  // Static path for callers that already hold the four dependencies. Nothing is checked for null
  // before the constructor runs, and the argument order must match the view model constructor.
  public static LanguageViewModel newInstance(GetLanguage getLanguage, SetLanguage setLanguage,
      ClearMenuCache clearMenuCache, DeleteLocalPromoCollection deleteLocalPromoCollection) {
    return new LanguageViewModel(getLanguage, setLanguage, clearMenuCache, deleteLocalPromoCollection);
  }
}
