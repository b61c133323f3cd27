/*
 * Builds ConnectBankViewModel objects for Dagger. It stores a GetListBank provider and a
 * GetBindingOTP provider and resolves them in that order on each get(). It then passes both to
 * newInstance, which calls the constructor with the same argument order. create() and
 * newInstance() let callers wire the factory or build the view model directly.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.bansos.domain.usecase.GetBindingOTP;
import module.features.bansos.domain.usecase.GetListBank;

public final class ConnectBankViewModel_Factory implements Factory<ConnectBankViewModel> {
  /**
   * Supplies GetListBank, the first constructor argument.
   */
  private final Provider<GetListBank> getListBankProvider;

  /**
   * Supplies GetBindingOTP, the second constructor argument.
   */
  private final Provider<GetBindingOTP> getBindingOTPProvider;

  public ConnectBankViewModel_Factory(Provider<GetListBank> getListBankProvider,
      Provider<GetBindingOTP> getBindingOTPProvider) {
    this.getListBankProvider = getListBankProvider;
    this.getBindingOTPProvider = getBindingOTPProvider;
  }

  @Override
  public ConnectBankViewModel get() {
    // Providers are queried fresh per call, so instance sharing is set by their scopes, not by
    // this factory.
    return newInstance(getListBankProvider.get(), getBindingOTPProvider.get());
  }

  public static ConnectBankViewModel_Factory create(Provider<GetListBank> getListBankProvider,
      Provider<GetBindingOTP> getBindingOTPProvider) {
    return new ConnectBankViewModel_Factory(getListBankProvider, getBindingOTPProvider);
  }

  /**
   * Direct construction from resolved use cases, with no provider involved.
   */
  public static ConnectBankViewModel newInstance(GetListBank getListBank,
      GetBindingOTP getBindingOTP) {
    return new ConnectBankViewModel(getListBank, getBindingOTP);
  }
}
