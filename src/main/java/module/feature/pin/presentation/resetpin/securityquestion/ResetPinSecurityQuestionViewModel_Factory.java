/*
 * Builds ResetPinSecurityQuestionViewModel from two use-case providers. get() draws one value from
 * each provider and passes both to newInstance, which calls the constructor.
 */
package module.feature.pin.presentation.resetpin.securityquestion;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pin.domain.usecase.ValidateSecurityQuestion;
import module.feature.securityquestion.domain.usecase.RequestSecurityQuestion;

public final class ResetPinSecurityQuestionViewModel_Factory implements Factory<ResetPinSecurityQuestionViewModel> {
  private final Provider<RequestSecurityQuestion> requestSecurityQuestionProvider;

  private final Provider<ValidateSecurityQuestion> validateSecurityQuestionProvider;

  /**
   * The providers are only stored here, in the same order as the constructor's parameters.
   */
  public ResetPinSecurityQuestionViewModel_Factory(
      Provider<RequestSecurityQuestion> requestSecurityQuestionProvider,
      Provider<ValidateSecurityQuestion> validateSecurityQuestionProvider) {
    this.requestSecurityQuestionProvider = requestSecurityQuestionProvider;
    this.validateSecurityQuestionProvider = validateSecurityQuestionProvider;
  }

  /**
   * Each call produces a new view model and does not keep a reference to it.
   */
  @Override
  public ResetPinSecurityQuestionViewModel get() {
    return newInstance(requestSecurityQuestionProvider.get(), validateSecurityQuestionProvider.get());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static ResetPinSecurityQuestionViewModel_Factory create(
      Provider<RequestSecurityQuestion> requestSecurityQuestionProvider,
      Provider<ValidateSecurityQuestion> validateSecurityQuestionProvider) {
    return new ResetPinSecurityQuestionViewModel_Factory(requestSecurityQuestionProvider, validateSecurityQuestionProvider);
  }

  /**
   * Builds a view model from ready use cases, with no providers involved. RequestSecurityQuestion
   * comes first and ValidateSecurityQuestion second, matching the order the constructor takes
   * them.
   */
  public static ResetPinSecurityQuestionViewModel newInstance(
      RequestSecurityQuestion requestSecurityQuestion,
      ValidateSecurityQuestion validateSecurityQuestion) {
    return new ResetPinSecurityQuestionViewModel(requestSecurityQuestion, validateSecurityQuestion);
  }
}
