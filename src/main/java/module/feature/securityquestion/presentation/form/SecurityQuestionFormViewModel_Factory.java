/*
 * Creates SecurityQuestionFormViewModel objects. The factory keeps a Provider for the single
 * RequestSecurityQuestion dependency. On each get() it takes one value from that provider and
 * passes it through newInstance to the view model constructor.
 */
package module.feature.securityquestion.presentation.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.securityquestion.domain.usecase.RequestSecurityQuestion;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SecurityQuestionFormViewModel_Factory implements Factory<SecurityQuestionFormViewModel> {
  private final Provider<RequestSecurityQuestion> requestSecurityQuestionProvider;

  public SecurityQuestionFormViewModel_Factory(
      Provider<RequestSecurityQuestion> requestSecurityQuestionProvider) {
    this.requestSecurityQuestionProvider = requestSecurityQuestionProvider;
  }

  @Override
  public SecurityQuestionFormViewModel get() {
    // A new view model is constructed on every call, and the factory itself keeps no instance.
    return newInstance(requestSecurityQuestionProvider.get());
  }

  public static SecurityQuestionFormViewModel_Factory create(
      Provider<RequestSecurityQuestion> requestSecurityQuestionProvider) {
    // Only wraps the provider; nothing is resolved until get() is called.
    return new SecurityQuestionFormViewModel_Factory(requestSecurityQuestionProvider);
  }

  public static SecurityQuestionFormViewModel newInstance(
      RequestSecurityQuestion requestSecurityQuestion) {
    return new SecurityQuestionFormViewModel(requestSecurityQuestion);
  }
}
