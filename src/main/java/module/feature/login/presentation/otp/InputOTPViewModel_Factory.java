/*
 * Builds InputOTPViewModel instances for Dagger from providers of the use cases that request and
 * validate a login OTP. The providers stay unresolved until get is called. Each get therefore
 * yields a new view model built from freshly requested use cases.
 */
package module.feature.login.presentation.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.login.domain.usecase.RequestOTPForLogin;
import module.feature.login.domain.usecase.ValidateOTPForLogin;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputOTPViewModel_Factory implements Factory<InputOTPViewModel> {
  private final Provider<RequestOTPForLogin> requestOTPForLoginProvider;

  private final Provider<ValidateOTPForLogin> validateOTPForLoginProvider;

  public InputOTPViewModel_Factory(Provider<RequestOTPForLogin> requestOTPForLoginProvider,
      Provider<ValidateOTPForLogin> validateOTPForLoginProvider) {
    this.requestOTPForLoginProvider = requestOTPForLoginProvider;
    this.validateOTPForLoginProvider = validateOTPForLoginProvider;
  }

  @Override
  public InputOTPViewModel get() {
    // Resolves both providers on every call instead of caching the use cases in the factory.
    return newInstance(requestOTPForLoginProvider.get(), validateOTPForLoginProvider.get());
  }

  public static InputOTPViewModel_Factory create(
      Provider<RequestOTPForLogin> requestOTPForLoginProvider,
      Provider<ValidateOTPForLogin> validateOTPForLoginProvider) {
    return new InputOTPViewModel_Factory(requestOTPForLoginProvider, validateOTPForLoginProvider);
  }

  // Argument order follows the view model constructor: the request use case first, then the
  // validation use case.
  public static InputOTPViewModel newInstance(RequestOTPForLogin requestOTPForLogin,
      ValidateOTPForLogin validateOTPForLogin) {
    return new InputOTPViewModel(requestOTPForLogin, validateOTPForLogin);
  }
}
