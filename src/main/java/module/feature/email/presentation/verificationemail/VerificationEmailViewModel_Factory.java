/*
 * Creates VerificationEmailViewModel instances from two use cases: ResendVerificationEmail from
 * the email domain and RequestEmailVerification from the pin domain. get() calls both providers in
 * that order and hands the results to newInstance, which passes them to the constructor in the
 * same order. create only wraps the providers, and nothing is built until get() runs.
 */
package module.feature.email.presentation.verificationemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.email.domain.usecase.ResendVerificationEmail;
import module.feature.pin.domain.usecase.RequestEmailVerification;

public final class VerificationEmailViewModel_Factory implements Factory<VerificationEmailViewModel> {
  private final Provider<ResendVerificationEmail> resendVerificationEmailProvider;

  private final Provider<RequestEmailVerification> requestEmailVerificationProvider;

  public VerificationEmailViewModel_Factory(
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<RequestEmailVerification> requestEmailVerificationProvider) {
    this.resendVerificationEmailProvider = resendVerificationEmailProvider;
    this.requestEmailVerificationProvider = requestEmailVerificationProvider;
  }

  @Override
  public VerificationEmailViewModel get() {
    // Produces a new view model on each call. Whether the two use cases are shared across calls
    // depends on their providers' scopes.
    return newInstance(resendVerificationEmailProvider.get(), requestEmailVerificationProvider.get());
  }

  public static VerificationEmailViewModel_Factory create(
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<RequestEmailVerification> requestEmailVerificationProvider) {
    return new VerificationEmailViewModel_Factory(resendVerificationEmailProvider, requestEmailVerificationProvider);
  }

  public static VerificationEmailViewModel newInstance(
      ResendVerificationEmail resendVerificationEmail,
      RequestEmailVerification requestEmailVerification) {
    // Arguments are passed in the constructor's declared order: resend use case first, request use
    // case second.
    return new VerificationEmailViewModel(resendVerificationEmail, requestEmailVerification);
  }
}
