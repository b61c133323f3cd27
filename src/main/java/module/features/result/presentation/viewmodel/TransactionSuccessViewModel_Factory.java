/*
 * Creates TransactionSuccessViewModel objects from seven providers. The constructor only stores
 * the providers. get() pulls one value from each and forwards them to newInstance, which calls the
 * view model constructor with the arguments in the same order. create() is the static way to build
 * this factory. No view model is cached, so each get() returns a new one.
 */
package module.features.result.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.favorite.domain.usecase.AddFavorite;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.payment.domain.usecase.ClearInsiderProduct;
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct;
import module.features.payment.domain.usecase.UpdateConfirm;

public final class TransactionSuccessViewModel_Factory implements Factory<TransactionSuccessViewModel> {
  /**
   * Each provider field below supplies one constructor dependency of the view model and is queried
   * once per get().
   */
  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<GetString> getStringProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<UpdateConfirm> updateConfirmProvider;

  private final Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider;

  private final Provider<ClearInsiderProduct> clearInsiderProductProvider;

  /**
   * Stores the providers only. None is queried until get() runs, so dependencies are resolved anew
   * for each view model.
   */
  public TransactionSuccessViewModel_Factory(Provider<AddFavorite> addFavoriteProvider,
      Provider<GetString> getStringProvider, Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<UpdateConfirm> updateConfirmProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<ClearInsiderProduct> clearInsiderProductProvider) {
    this.addFavoriteProvider = addFavoriteProvider;
    this.getStringProvider = getStringProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.updateConfirmProvider = updateConfirmProvider;
    this.getPurchaseInsiderProductLocalProvider = getPurchaseInsiderProductLocalProvider;
    this.clearInsiderProductProvider = clearInsiderProductProvider;
  }

  @Override
  public TransactionSuccessViewModel get() {
    // Providers are read left to right in the order newInstance declares its parameters. All seven
    // types differ, so a mismatched order fails to compile.
    return newInstance(addFavoriteProvider.get(), getStringProvider.get(), getLocalBalanceProvider.get(), getContentUrlByKeyProvider.get(), updateConfirmProvider.get(), getPurchaseInsiderProductLocalProvider.get(), clearInsiderProductProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static TransactionSuccessViewModel_Factory create(
      Provider<AddFavorite> addFavoriteProvider, Provider<GetString> getStringProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<UpdateConfirm> updateConfirmProvider,
      Provider<GetPurchaseInsiderProduct> getPurchaseInsiderProductLocalProvider,
      Provider<ClearInsiderProduct> clearInsiderProductProvider) {
    return new TransactionSuccessViewModel_Factory(addFavoriteProvider, getStringProvider, getLocalBalanceProvider, getContentUrlByKeyProvider, updateConfirmProvider, getPurchaseInsiderProductLocalProvider, clearInsiderProductProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers. Each argument goes straight to the matching constructor parameter.
   */
  public static TransactionSuccessViewModel newInstance(AddFavorite addFavorite, GetString getString,
      GetLocalBalance getLocalBalance, GetContentUrlByKey getContentUrlByKey,
      UpdateConfirm updateConfirm, GetPurchaseInsiderProduct getPurchaseInsiderProductLocal,
      ClearInsiderProduct clearInsiderProduct) {
    return new TransactionSuccessViewModel(addFavorite, getString, getLocalBalance, getContentUrlByKey, updateConfirm, getPurchaseInsiderProductLocal, clearInsiderProduct);
  }
}
