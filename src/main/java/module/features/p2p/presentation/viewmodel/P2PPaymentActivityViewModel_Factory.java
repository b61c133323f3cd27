/*
 * Constructs P2PPaymentActivityViewModel from seven use-case providers covering strings, menu
 * lookup by id and by name, the MSISDN, the bank list, local user data and setting the
 * purchase-insider product. The providers are stored at construction and resolved only inside get,
 * which passes their values to newInstance in constructor order.
 */
package module.features.p2p.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.GetString;
import module.feature.menu.domain.usecase.GetMenuById;
import module.feature.menu.domain.usecase.SearchMenuByName;
import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.p2p.domain.usecase.GetBankList;
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct;

public final class P2PPaymentActivityViewModel_Factory implements Factory<P2PPaymentActivityViewModel> {
  private final Provider<GetString> getStringProvider;

  private final Provider<GetMenuById> getMenuByIdProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetBankList> getBankListProvider;

  private final Provider<SearchMenuByName> searchMenuByNameProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider;

  /**
   * Providers are kept unresolved here, so no use case is created until a view model is actually
   * requested.
   */
  public P2PPaymentActivityViewModel_Factory(Provider<GetString> getStringProvider,
      Provider<GetMenuById> getMenuByIdProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetBankList> getBankListProvider, Provider<SearchMenuByName> searchMenuByNameProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    this.getStringProvider = getStringProvider;
    this.getMenuByIdProvider = getMenuByIdProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.getBankListProvider = getBankListProvider;
    this.searchMenuByNameProvider = searchMenuByNameProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.setPurchaseInsiderProductProvider = setPurchaseInsiderProductProvider;
  }

  @Override
  public P2PPaymentActivityViewModel get() {
    // Each get resolves all seven providers left to right and builds a new view model; an
    // exception from any provider aborts construction before the constructor runs.
    return newInstance(getStringProvider.get(), getMenuByIdProvider.get(), getMSISDNProvider.get(), getBankListProvider.get(), searchMenuByNameProvider.get(), getUserDataLocalProvider.get(), setPurchaseInsiderProductProvider.get());
  }

  /**
   * create is the static entry point Dagger uses to wire the factory; it forwards to the
   * constructor with the arguments in the same order.
   */
  public static P2PPaymentActivityViewModel_Factory create(Provider<GetString> getStringProvider,
      Provider<GetMenuById> getMenuByIdProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<GetBankList> getBankListProvider, Provider<SearchMenuByName> searchMenuByNameProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SetPurchaseInsiderProduct> setPurchaseInsiderProductProvider) {
    return new P2PPaymentActivityViewModel_Factory(getStringProvider, getMenuByIdProvider, getMSISDNProvider, getBankListProvider, searchMenuByNameProvider, getUserDataLocalProvider, setPurchaseInsiderProductProvider);
  }

  /**
   * Lets callers build the view model from use cases they have already resolved, bypassing the
   * providers. Argument order mirrors the P2PPaymentActivityViewModel constructor, and because
   * each parameter has a distinct type, a mismatch fails to compile rather than silently swapping
   * values.
   */
  public static P2PPaymentActivityViewModel newInstance(GetString getString,
      GetMenuById getMenuById, GetMSISDN getMSISDN, GetBankList getBankList,
      SearchMenuByName searchMenuByName, GetUserDataLocal getUserDataLocal,
      SetPurchaseInsiderProduct setPurchaseInsiderProduct) {
    return new P2PPaymentActivityViewModel(getString, getMenuById, getMSISDN, getBankList, searchMenuByName, getUserDataLocal, setPurchaseInsiderProduct);
  }
}
