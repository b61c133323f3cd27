/*
 * Creates ShariaViewModel instances from eleven use-case providers. They cover the Sharia state
 * change, user data, location, clearing of menu, payment method and local promo data, content URLs
 * by key, logout, ending the user session, saving user data and marking an account as blocked. get
 * reads one value from each provider and forwards the values in a fixed order to newInstance,
 * which calls the view model constructor. The factory caches nothing, so every get call builds a
 * new view model.
 */
package module.feature.sharia.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;
import module.common.core.domain.usecase.GetLocation;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.menu.domain.usecase.ClearMenuCache;
import module.feature.user.domain.usecase.ChangeStateSharia;
import module.feature.user.domain.usecase.GetUserData;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.SetIsBlockedAccount;
import module.feature.user.domain.usecase.SetUserData;
import module.features.paymentmethod.domain.usecase.ClearPaymentMethodCache;
import module.features.promo.domain.usecase.DeleteLocalPromoCollection;

public final class ShariaViewModel_Factory implements Factory<ShariaViewModel> {
  /**
   * Supplies the ChangeStateSharia use case, which becomes the first constructor argument, named
   * changeState there.
   */
  private final Provider<ChangeStateSharia> changeStateProvider;

  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<GetLocation> getLocationProvider;

  private final Provider<ClearMenuCache> clearMenuCacheProvider;

  private final Provider<ClearPaymentMethodCache> clearPaymentMethodCacheProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<DeleteLocalPromoCollection> deleteLocalPromoCollectionProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  private final Provider<SetUserData> setUserDataProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  /**
   * Only stores the providers; no dependency is requested until get, so building the factory never
   * triggers creation of any use case.
   */
  public ShariaViewModel_Factory(Provider<ChangeStateSharia> changeStateProvider,
      Provider<GetUserData> getUserDataProvider, Provider<GetLocation> getLocationProvider,
      Provider<ClearMenuCache> clearMenuCacheProvider,
      Provider<ClearPaymentMethodCache> clearPaymentMethodCacheProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<DeleteLocalPromoCollection> deleteLocalPromoCollectionProvider,
      Provider<RequestLogout> requestLogoutProvider, Provider<EndUserSession> endUserSessionProvider,
      Provider<SetUserData> setUserDataProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    this.changeStateProvider = changeStateProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.getLocationProvider = getLocationProvider;
    this.clearMenuCacheProvider = clearMenuCacheProvider;
    this.clearPaymentMethodCacheProvider = clearPaymentMethodCacheProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.deleteLocalPromoCollectionProvider = deleteLocalPromoCollectionProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
    this.setUserDataProvider = setUserDataProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
  }

  @Override
  public ShariaViewModel get() {
    // Values are requested and passed positionally, changeState first through setIsBlockedAccount
    // last. All eleven parameter types differ, so each provider can feed exactly one slot. If any
    // provider throws, no view model is built.
    return newInstance(changeStateProvider.get(), getUserDataProvider.get(), getLocationProvider.get(), clearMenuCacheProvider.get(), clearPaymentMethodCacheProvider.get(), getContentUrlByKeyProvider.get(), deleteLocalPromoCollectionProvider.get(), requestLogoutProvider.get(), endUserSessionProvider.get(), setUserDataProvider.get(), setIsBlockedAccountProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static ShariaViewModel_Factory create(Provider<ChangeStateSharia> changeStateProvider,
      Provider<GetUserData> getUserDataProvider, Provider<GetLocation> getLocationProvider,
      Provider<ClearMenuCache> clearMenuCacheProvider,
      Provider<ClearPaymentMethodCache> clearPaymentMethodCacheProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<DeleteLocalPromoCollection> deleteLocalPromoCollectionProvider,
      Provider<RequestLogout> requestLogoutProvider, Provider<EndUserSession> endUserSessionProvider,
      Provider<SetUserData> setUserDataProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    return new ShariaViewModel_Factory(changeStateProvider, getUserDataProvider, getLocationProvider, clearMenuCacheProvider, clearPaymentMethodCacheProvider, getContentUrlByKeyProvider, deleteLocalPromoCollectionProvider, requestLogoutProvider, endUserSessionProvider, setUserDataProvider, setIsBlockedAccountProvider);
  }

  /**
   * Constructs the view model straight from ready instances, bypassing the providers; the
   * parameter order is the same as in get.
   */
  public static ShariaViewModel newInstance(ChangeStateSharia changeState, GetUserData getUserData,
      GetLocation getLocation, ClearMenuCache clearMenuCache,
      ClearPaymentMethodCache clearPaymentMethodCache, GetContentUrlByKey getContentUrlByKey,
      DeleteLocalPromoCollection deleteLocalPromoCollection, RequestLogout requestLogout,
      EndUserSession endUserSession, SetUserData setUserData,
      SetIsBlockedAccount setIsBlockedAccount) {
    return new ShariaViewModel(changeState, getUserData, getLocation, clearMenuCache, clearPaymentMethodCache, getContentUrlByKey, deleteLocalPromoCollection, requestLogout, endUserSession, setUserData, setIsBlockedAccount);
  }
}
