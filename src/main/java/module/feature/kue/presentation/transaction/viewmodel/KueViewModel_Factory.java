/*
 * Builds KueViewModel instances by constructor injection alone. get() draws one value from each of
 * seven providers and passes them to newInstance, which calls the constructor with them in the
 * same order. Unlike the inquiry view model's factory, no field injection follows, so the returned
 * object is complete once the constructor finishes.
 */
package module.feature.kue.presentation.transaction.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.GetString;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.menu.domain.usecase.GetMenuById;
import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.kue.domain.usecase.GetListKueType;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class KueViewModel_Factory implements Factory<KueViewModel> {
  private final Provider<GetString> getStringProvider;

  private final Provider<GetListKueType> getListKueTypeProvider;

  private final Provider<GetMenuById> getMenuByIdProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider;

  /**
   * Keeps the providers only; nothing is resolved until get() runs.
   */
  public KueViewModel_Factory(Provider<GetString> getStringProvider,
      Provider<GetListKueType> getListKueTypeProvider, Provider<GetMenuById> getMenuByIdProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    this.getStringProvider = getStringProvider;
    this.getListKueTypeProvider = getListKueTypeProvider;
    this.getMenuByIdProvider = getMenuByIdProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.setPurchaseInsiderProductProvider = setPurchaseInsiderProductProvider;
  }

  @Override
  public KueViewModel get() {
    // Providers are read left to right, getStringProvider first and
    // setPurchaseInsiderProductProvider last, once per call. Two get() calls therefore mean
    // fourteen provider requests and two separate view models.
    return newInstance(getStringProvider.get(), getListKueTypeProvider.get(), getMenuByIdProvider.get(), getMSISDNProvider.get(), getUserDataLocalProvider.get(), getContentUrlByKeyProvider.get(), setPurchaseInsiderProductProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static KueViewModel_Factory create(Provider<GetString> getStringProvider,
      Provider<GetListKueType> getListKueTypeProvider, Provider<GetMenuById> getMenuByIdProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    return new KueViewModel_Factory(getStringProvider, getListKueTypeProvider, getMenuByIdProvider, getMSISDNProvider, getUserDataLocalProvider, getContentUrlByKeyProvider, setPurchaseInsiderProductProvider);
  }

  /**
   * Calls the constructor directly with the seven use cases, bypassing the providers; the
   * parameter list mirrors the constructor one for one.
   */
  public static KueViewModel newInstance(GetString getString, GetListKueType getListKueType,
      GetMenuById getMenuById, GetMSISDN getMSISDN, GetUserDataLocal getUserDataLocal,
      GetContentUrlByKey getContentUrlByKey,
      SetPurchaseInsiderProduct setPurchaseInsiderProduct) {
    return new KueViewModel(getString, getListKueType, getMenuById, getMSISDN, getUserDataLocal, getContentUrlByKey, setPurchaseInsiderProduct);
  }
}
