/*
 * Builds ProfileViewModel objects from ten use-case dependencies. The factory keeps one provider
 * for each dependency. Every get call asks all ten providers for a value and passes them to
 * newInstance, so every call creates a new view model. create and newInstance are static entry
 * points: create wraps providers in a new factory, and newInstance calls the view model's
 * constructor with plain values.
 */
package module.feature.home.presentation.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.ClearMSISDN;
import module.common.core.domain.usecase.EndUserSession;
import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.SetLanguage;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.kyc.domain.usecase.GetKycState;
import module.feature.user.domain.usecase.GetUserData;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.RequestShariaData;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<ClearMSISDN> clearMSISDNProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<SetLanguage> setLanguageProvider;

  private final Provider<RequestShariaData> requestsShariaDataProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<GetKycState> getKycStateProvider;

  /**
   * All ten providers are stored without null checks, so a missing provider fails only when get is
   * later called.
   */
  public ProfileViewModel_Factory(Provider<GetUserData> getUserDataProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<ClearMSISDN> clearMSISDNProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<SetLanguage> setLanguageProvider,
      Provider<RequestShariaData> requestsShariaDataProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<GetKycState> getKycStateProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.clearMSISDNProvider = clearMSISDNProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.setLanguageProvider = setLanguageProvider;
    this.requestsShariaDataProvider = requestsShariaDataProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.getKycStateProvider = getKycStateProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The arguments are resolved in the same order as the view model's constructor parameters. For
    // example, the sixth provider, requestsShariaDataProvider, feeds the sixth parameter. Adding
    // or reordering a dependency means changing the fields, this call and newInstance together. If
    // any provider throws, no view model is created.
    return newInstance(getUserDataProvider.get(), getMSISDNProvider.get(), clearMSISDNProvider.get(), getLanguageProvider.get(), setLanguageProvider.get(), requestsShariaDataProvider.get(), requestLogoutProvider.get(), endUserSessionProvider.get(), getContentUrlByKeyProvider.get(), getKycStateProvider.get());
  }

  /**
   * This static factory method only forwards to the constructor. The providers must be given in
   * the same fixed order as there.
   */
  public static ProfileViewModel_Factory create(Provider<GetUserData> getUserDataProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<ClearMSISDN> clearMSISDNProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<SetLanguage> setLanguageProvider,
      Provider<RequestShariaData> requestsShariaDataProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<GetKycState> getKycStateProvider) {
    return new ProfileViewModel_Factory(getUserDataProvider, getMSISDNProvider, clearMSISDNProvider, getLanguageProvider, setLanguageProvider, requestsShariaDataProvider, requestLogoutProvider, endUserSessionProvider, getContentUrlByKeyProvider, getKycStateProvider);
  }

  /**
   * Lets a caller that already holds the ten use cases build a view model without any providers.
   * The argument order is the same one that get relies on.
   */
  public static ProfileViewModel newInstance(GetUserData getUserData, GetMSISDN getMSISDN,
      ClearMSISDN clearMSISDN, GetLanguage getLanguage, SetLanguage setLanguage,
      RequestShariaData requestsShariaData, RequestLogout requestLogout,
      EndUserSession endUserSession, GetContentUrlByKey getContentUrlByKey, GetKycState getKycState) {
    return new ProfileViewModel(getUserData, getMSISDN, clearMSISDN, getLanguage, setLanguage, requestsShariaData, requestLogout, endUserSession, getContentUrlByKey, getKycState);
  }
}
