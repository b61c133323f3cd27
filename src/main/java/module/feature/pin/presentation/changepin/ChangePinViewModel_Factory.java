/*
 * Builds a ChangePinViewModel from providers of the ChangePin, RequestLogout and
 * SetIsBlockedAccount use cases. The static create wraps the three providers in a factory. Each
 * get() reads one value from every provider and hands them to newInstance, which calls the view
 * model constructor in the same argument order.
 */
package module.feature.pin.presentation.changepin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pin.domain.usecase.ChangePin;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.SetIsBlockedAccount;

public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  private final Provider<ChangePin> changePinProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  public ChangePinViewModel_Factory(Provider<ChangePin> changePinProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    this.changePinProvider = changePinProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
  }

  @Override
  public ChangePinViewModel get() {
    // Every call constructs a new ChangePinViewModel, even when the providers hand back the same
    // use case objects, so this factory does no reuse of its own.
    return newInstance(changePinProvider.get(), requestLogoutProvider.get(), setIsBlockedAccountProvider.get());
  }

  public static ChangePinViewModel_Factory create(Provider<ChangePin> changePinProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    return new ChangePinViewModel_Factory(changePinProvider, requestLogoutProvider, setIsBlockedAccountProvider);
  }

  /**
   * Argument order here must match the view model constructor's parameter order, because the
   * values are passed straight through.
   */
  public static ChangePinViewModel newInstance(ChangePin changePin, RequestLogout requestLogout,
      SetIsBlockedAccount setIsBlockedAccount) {
    return new ChangePinViewModel(changePin, requestLogout, setIsBlockedAccount);
  }
}
