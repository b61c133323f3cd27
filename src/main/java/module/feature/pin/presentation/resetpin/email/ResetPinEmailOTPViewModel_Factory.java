/*
 * Creates ResetPinEmailOTPViewModel instances from four use cases: RequestEmailOTP,
 * ValidateEmailOTP, RequestEmailVerification and SetEmail. get() resolves each provider at call
 * time and passes the values through newInstance to the constructor in that fixed order. Hilt
 * reaches this factory through the map entry that ResetPinEmailOTPViewModel_HiltModules registers
 * under the view model's class name.
 */
package module.feature.pin.presentation.resetpin.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pin.domain.usecase.RequestEmailOTP;
import module.feature.pin.domain.usecase.RequestEmailVerification;
import module.feature.pin.domain.usecase.ValidateEmailOTP;
import module.feature.user.domain.usecase.SetEmail;

public final class ResetPinEmailOTPViewModel_Factory implements Factory<ResetPinEmailOTPViewModel> {
  private final Provider<RequestEmailOTP> requestEmailOTPProvider;

  private final Provider<ValidateEmailOTP> validateEmailOTPProvider;

  private final Provider<RequestEmailVerification> requestEmailVerificationProvider;

  private final Provider<SetEmail> setEmailProvider;

  public ResetPinEmailOTPViewModel_Factory(Provider<RequestEmailOTP> requestEmailOTPProvider,
      Provider<ValidateEmailOTP> validateEmailOTPProvider,
      Provider<RequestEmailVerification> requestEmailVerificationProvider,
      Provider<SetEmail> setEmailProvider) {
    this.requestEmailOTPProvider = requestEmailOTPProvider;
    this.validateEmailOTPProvider = validateEmailOTPProvider;
    this.requestEmailVerificationProvider = requestEmailVerificationProvider;
    this.setEmailProvider = setEmailProvider;
  }

  /**
   * A new view model is built on every call; no instance is kept here.
   */
  @Override
  public ResetPinEmailOTPViewModel get() {
    return newInstance(requestEmailOTPProvider.get(), validateEmailOTPProvider.get(), requestEmailVerificationProvider.get(), setEmailProvider.get());
  }

  public static ResetPinEmailOTPViewModel_Factory create(
      Provider<RequestEmailOTP> requestEmailOTPProvider,
      Provider<ValidateEmailOTP> validateEmailOTPProvider,
      Provider<RequestEmailVerification> requestEmailVerificationProvider,
      Provider<SetEmail> setEmailProvider) {
    return new ResetPinEmailOTPViewModel_Factory(requestEmailOTPProvider, validateEmailOTPProvider, requestEmailVerificationProvider, setEmailProvider);
  }

  /**
   * Argument order follows the constructor. A change in the use case list has to be made here, in
   * get(), in create and in the fields alike.
   */
  public static ResetPinEmailOTPViewModel newInstance(RequestEmailOTP requestEmailOTP,
      ValidateEmailOTP validateEmailOTP, RequestEmailVerification requestEmailVerification,
      SetEmail setEmail) {
    return new ResetPinEmailOTPViewModel(requestEmailOTP, validateEmailOTP, requestEmailVerification, setEmail);
  }
}
