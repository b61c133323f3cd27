/*
 * Builds RegisterPinViewModel from its single dependency, the RequestRegisterAccount use case,
 * which is pulled from a provider.
 */
package module.feature.register.presentation.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.register.domain.usecase.RequestRegisterAccount;

public final class RegisterPinViewModel_Factory implements Factory<RegisterPinViewModel> {
  private final Provider<RequestRegisterAccount> requestRegisterAccountProvider;

  public RegisterPinViewModel_Factory(
      Provider<RequestRegisterAccount> requestRegisterAccountProvider) {
    this.requestRegisterAccountProvider = requestRegisterAccountProvider;
  }

  @Override
  public RegisterPinViewModel get() {
    // Resolves the provider on every call, so each get() returns a new view model.
    return newInstance(requestRegisterAccountProvider.get());
  }

  public static RegisterPinViewModel_Factory create(
      Provider<RequestRegisterAccount> requestRegisterAccountProvider) {
    return new RegisterPinViewModel_Factory(requestRegisterAccountProvider);
  }

  /**
   * Direct construction path for callers that already hold a resolved RequestRegisterAccount.
   */
  public static RegisterPinViewModel newInstance(
      RequestRegisterAccount requestRegisterAccount) {
    return new RegisterPinViewModel(requestRegisterAccount);
  }
}
