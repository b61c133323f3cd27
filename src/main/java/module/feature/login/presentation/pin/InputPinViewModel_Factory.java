/*
 * Builds InputPinViewModel instances for Dagger from a provider of the RequestLogin use case,
 * resolving that provider anew on every get.
 */
package module.feature.login.presentation.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.login.domain.usecase.RequestLogin;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinViewModel_Factory implements Factory<InputPinViewModel> {
  // Held unresolved until get, so the use case is requested once per view model built.
  private final Provider<RequestLogin> requestLoginProvider;

  public InputPinViewModel_Factory(Provider<RequestLogin> requestLoginProvider) {
    this.requestLoginProvider = requestLoginProvider;
  }

  @Override
  public InputPinViewModel get() {
    return newInstance(requestLoginProvider.get());
  }

  public static InputPinViewModel_Factory create(Provider<RequestLogin> requestLoginProvider) {
    return new InputPinViewModel_Factory(requestLoginProvider);
  }

  // Constructs the view model from a RequestLogin already in hand, without going through the
  // provider.
  public static InputPinViewModel newInstance(RequestLogin requestLogin) {
    return new InputPinViewModel(requestLogin);
  }
}
