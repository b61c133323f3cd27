/*
 * Creates RecurringActivityViewModel objects. It fetches four use cases from their providers: menu
 * lookup by id, MSISDN, language and string lookup. It then passes them to the constructor. The
 * providers are only stored at construction and are read on every get(), which returns a new view
 * model each time.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.GetString;
import module.feature.menu.domain.usecase.GetMenuById;

public final class RecurringActivityViewModel_Factory implements Factory<RecurringActivityViewModel> {
  private final Provider<GetMenuById> getMenuByIdProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetString> getStringProvider;

  public RecurringActivityViewModel_Factory(Provider<GetMenuById> getMenuByIdProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetString> getStringProvider) {
    this.getMenuByIdProvider = getMenuByIdProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public RecurringActivityViewModel get() {
    // Arguments follow the constructor's order. All four use case types differ, so swapping any
    // two arguments would not compile.
    return newInstance(getMenuByIdProvider.get(), getMSISDNProvider.get(), getLanguageProvider.get(), getStringProvider.get());
  }

  /**
   * Static entry point that wraps the providers without reading them.
   */
  public static RecurringActivityViewModel_Factory create(
      Provider<GetMenuById> getMenuByIdProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetString> getStringProvider) {
    return new RecurringActivityViewModel_Factory(getMenuByIdProvider, getMSISDNProvider, getLanguageProvider, getStringProvider);
  }

  /**
   * Builds from use cases that are already resolved, skipping the providers entirely.
   */
  public static RecurringActivityViewModel newInstance(GetMenuById getMenuById,
      GetMSISDN getMSISDN, GetLanguage getLanguage, GetString getString) {
    return new RecurringActivityViewModel(getMenuById, getMSISDN, getLanguage, getString);
  }
}
