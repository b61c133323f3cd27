/*
 * Builds InputPhoneNumberViewModel instances for Dagger from providers of the MSISDN
 * access-validation use case and the SetMSISDN use case. The providers are kept unresolved until
 * get is called. As a result, every get yields a new view model built from freshly requested
 * dependencies.
 */
package module.feature.login.presentation.inputmsisdn;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.SetMSISDN;
import module.feature.login.domain.usecase.RequestMSISDNAccessValidation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPhoneNumberViewModel_Factory implements Factory<InputPhoneNumberViewModel> {
  private final Provider<RequestMSISDNAccessValidation> requestMSISDNAccessValidationProvider;

  private final Provider<SetMSISDN> setMSISDNProvider;

  public InputPhoneNumberViewModel_Factory(
      Provider<RequestMSISDNAccessValidation> requestMSISDNAccessValidationProvider,
      Provider<SetMSISDN> setMSISDNProvider) {
    this.requestMSISDNAccessValidationProvider = requestMSISDNAccessValidationProvider;
    this.setMSISDNProvider = setMSISDNProvider;
  }

  @Override
  public InputPhoneNumberViewModel get() {
    // Both providers are resolved here, on each call, rather than once when the factory is
    // constructed.
    return newInstance(requestMSISDNAccessValidationProvider.get(), setMSISDNProvider.get());
  }

  public static InputPhoneNumberViewModel_Factory create(
      Provider<RequestMSISDNAccessValidation> requestMSISDNAccessValidationProvider,
      Provider<SetMSISDN> setMSISDNProvider) {
    return new InputPhoneNumberViewModel_Factory(requestMSISDNAccessValidationProvider, setMSISDNProvider);
  }

  // Argument order must match the view model constructor, validation use case first and SetMSISDN
  // second; callers that already hold both dependencies can use this directly.
  public static InputPhoneNumberViewModel newInstance(
      RequestMSISDNAccessValidation requestMSISDNAccessValidation, SetMSISDN setMSISDN) {
    return new InputPhoneNumberViewModel(requestMSISDNAccessValidation, setMSISDN);
  }
}
