/*
 * Builds InputCurrentPinViewModel instances from five use cases: RequestLogout,
 * RequestRecoveryData, RequestRecoveryBalance, ValidateCurrentPinForRecoveryAccount and
 * SetIsBlockedAccount. The providers are captured once through create() or the constructor. Each
 * get() call resolves all five and passes them to newInstance in constructor order, producing a
 * new view model every time.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.login.domain.usecase.ValidateCurrentPinForRecoveryAccount;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.RequestRecoveryBalance;
import module.feature.user.domain.usecase.RequestRecoveryData;
import module.feature.user.domain.usecase.SetIsBlockedAccount;

public final class InputCurrentPinViewModel_Factory implements Factory<InputCurrentPinViewModel> {
  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<RequestRecoveryData> requestRecoveryDataProvider;

  private final Provider<RequestRecoveryBalance> requestRecoveryBalanceProvider;

  /**
   * This field is named differently from its type ValidateCurrentPinForRecoveryAccount and feeds
   * the validateCurrentPin constructor argument.
   */
  private final Provider<ValidateCurrentPinForRecoveryAccount> validateCurrentPinProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  public InputCurrentPinViewModel_Factory(Provider<RequestLogout> requestLogoutProvider,
      Provider<RequestRecoveryData> requestRecoveryDataProvider,
      Provider<RequestRecoveryBalance> requestRecoveryBalanceProvider,
      Provider<ValidateCurrentPinForRecoveryAccount> validateCurrentPinProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    this.requestLogoutProvider = requestLogoutProvider;
    this.requestRecoveryDataProvider = requestRecoveryDataProvider;
    this.requestRecoveryBalanceProvider = requestRecoveryBalanceProvider;
    this.validateCurrentPinProvider = validateCurrentPinProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
  }

  @Override
  public InputCurrentPinViewModel get() {
    // The argument order must mirror the InputCurrentPinViewModel constructor. Because all five
    // types are distinct, swapping two arguments fails to compile, so order mistakes surface at
    // build time rather than at runtime.
    return newInstance(requestLogoutProvider.get(), requestRecoveryDataProvider.get(), requestRecoveryBalanceProvider.get(), validateCurrentPinProvider.get(), setIsBlockedAccountProvider.get());
  }

  public static InputCurrentPinViewModel_Factory create(
      Provider<RequestLogout> requestLogoutProvider,
      Provider<RequestRecoveryData> requestRecoveryDataProvider,
      Provider<RequestRecoveryBalance> requestRecoveryBalanceProvider,
      Provider<ValidateCurrentPinForRecoveryAccount> validateCurrentPinProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    return new InputCurrentPinViewModel_Factory(requestLogoutProvider, requestRecoveryDataProvider, requestRecoveryBalanceProvider, validateCurrentPinProvider, setIsBlockedAccountProvider);
  }

  /**
   * get() and any caller that already holds the five dependencies share this method. If the view
   * model's constructor changes, this signature, the call in get() and the provider fields must
   * change with it.
   */
  public static InputCurrentPinViewModel newInstance(RequestLogout requestLogout,
      RequestRecoveryData requestRecoveryData, RequestRecoveryBalance requestRecoveryBalance,
      ValidateCurrentPinForRecoveryAccount validateCurrentPin,
      SetIsBlockedAccount setIsBlockedAccount) {
    return new InputCurrentPinViewModel(requestLogout, requestRecoveryData, requestRecoveryBalance, validateCurrentPin, setIsBlockedAccount);
  }
}
