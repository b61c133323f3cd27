/*
 * Supplies BansosPreloadActivityViewModel objects for Dagger. It keeps two providers and, on each
 * get(), resolves GetUserDataLocal first and CheckBindingStatus second. It then passes both to
 * newInstance in the constructor's parameter order. The create() and newInstance() statics let
 * callers build the factory or the view model without going through get().
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.bansos.domain.usecase.CheckBindingStatus;

public final class BansosPreloadActivityViewModel_Factory implements Factory<BansosPreloadActivityViewModel> {
  /**
   * Supplies the GetUserDataLocal use case. The field name differs from the type name; it is the
   * first constructor argument.
   */
  private final Provider<GetUserDataLocal> getUserDataProvider;

  /**
   * Supplies CheckBindingStatus, the second constructor argument; it is requested after the
   * user-data provider on each get().
   */
  private final Provider<CheckBindingStatus> checkBindingStatusProvider;

  public BansosPreloadActivityViewModel_Factory(Provider<GetUserDataLocal> getUserDataProvider,
      Provider<CheckBindingStatus> checkBindingStatusProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.checkBindingStatusProvider = checkBindingStatusProvider;
  }

  @Override
  public BansosPreloadActivityViewModel get() {
    // Each call asks both providers again, so every view model gets whatever instances their
    // scopes yield. Swapping the argument order here would fail to compile, because the two types
    // differ.
    return newInstance(getUserDataProvider.get(), checkBindingStatusProvider.get());
  }

  public static BansosPreloadActivityViewModel_Factory create(
      Provider<GetUserDataLocal> getUserDataProvider,
      Provider<CheckBindingStatus> checkBindingStatusProvider) {
    return new BansosPreloadActivityViewModel_Factory(getUserDataProvider, checkBindingStatusProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies and bypasses the providers
   * entirely.
   */
  public static BansosPreloadActivityViewModel newInstance(GetUserDataLocal getUserData,
      CheckBindingStatus checkBindingStatus) {
    return new BansosPreloadActivityViewModel(getUserData, checkBindingStatus);
  }
}
