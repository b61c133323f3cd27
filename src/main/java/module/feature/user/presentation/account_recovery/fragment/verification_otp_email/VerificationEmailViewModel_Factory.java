/*
 * Builds VerificationEmailViewModel for Dagger. The constructor stores a provider for the email
 * OTP generation use case and a provider for the OTP recovery validation use case. Each get() call
 * takes one value from each provider and passes both, in that order, to newInstance, which calls
 * the view model constructor.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.RequestGenerateOtpEmail;
import module.feature.user.domain.usecase.RequestValidateOtpRecoveryData;

public final class VerificationEmailViewModel_Factory implements Factory<VerificationEmailViewModel> {
  private final Provider<RequestGenerateOtpEmail> requestGenerateOtpProvider;

  private final Provider<RequestValidateOtpRecoveryData> validateOtpRecoveryDataProvider;

  public VerificationEmailViewModel_Factory(
      Provider<RequestGenerateOtpEmail> requestGenerateOtpProvider,
      Provider<RequestValidateOtpRecoveryData> validateOtpRecoveryDataProvider) {
    this.requestGenerateOtpProvider = requestGenerateOtpProvider;
    this.validateOtpRecoveryDataProvider = validateOtpRecoveryDataProvider;
  }

  @Override
  public VerificationEmailViewModel get() {
    // newInstance always constructs a new object, so each call returns a separate view model.
    // Whether the two use cases are shared depends on the providers' scopes.
    return newInstance(requestGenerateOtpProvider.get(), validateOtpRecoveryDataProvider.get());
  }

  public static VerificationEmailViewModel_Factory create(
      Provider<RequestGenerateOtpEmail> requestGenerateOtpProvider,
      Provider<RequestValidateOtpRecoveryData> validateOtpRecoveryDataProvider) {
    return new VerificationEmailViewModel_Factory(requestGenerateOtpProvider, validateOtpRecoveryDataProvider);
  }

  /**
   * Lets a caller holding both use cases skip the providers. Swapping the arguments would not
   * compile, because their types differ.
   */
  public static VerificationEmailViewModel newInstance(
      RequestGenerateOtpEmail requestGenerateOtp,
      RequestValidateOtpRecoveryData validateOtpRecoveryData) {
    return new VerificationEmailViewModel(requestGenerateOtp, validateOtpRecoveryData);
  }
}
