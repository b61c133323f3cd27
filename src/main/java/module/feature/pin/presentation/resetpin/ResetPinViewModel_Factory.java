/*
 * Creates ResetPinViewModel instances from six use cases: RequestLogout, EndUserSession,
 * GetMSISDN, SetEmail, GetEmail and GetToken. get() asks each provider for a value at call time
 * and forwards the values through newInstance to the constructor in that fixed order. Hilt reaches
 * this factory through the map entry keyed by the view model's fully qualified class name in
 * ResetPinViewModel_HiltModules.
 */
package module.feature.pin.presentation.resetpin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;
import module.common.core.domain.usecase.GetMSISDN;
import module.common.core.domain.usecase.GetToken;
import module.feature.user.domain.usecase.GetEmail;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.SetEmail;

public final class ResetPinViewModel_Factory implements Factory<ResetPinViewModel> {
  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<SetEmail> setEmailProvider;

  private final Provider<GetEmail> getEmailProvider;

  private final Provider<GetToken> getTokenProvider;

  public ResetPinViewModel_Factory(Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<SetEmail> setEmailProvider, Provider<GetEmail> getEmailProvider,
      Provider<GetToken> getTokenProvider) {
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.setEmailProvider = setEmailProvider;
    this.getEmailProvider = getEmailProvider;
    this.getTokenProvider = getTokenProvider;
  }

  /**
   * Nothing is cached: two calls yield two view models, each holding whatever use case instances
   * the providers hand out at that moment.
   */
  @Override
  public ResetPinViewModel get() {
    return newInstance(requestLogoutProvider.get(), endUserSessionProvider.get(), getMSISDNProvider.get(), setEmailProvider.get(), getEmailProvider.get(), getTokenProvider.get());
  }

  public static ResetPinViewModel_Factory create(Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<SetEmail> setEmailProvider, Provider<GetEmail> getEmailProvider,
      Provider<GetToken> getTokenProvider) {
    return new ResetPinViewModel_Factory(requestLogoutProvider, endUserSessionProvider, getMSISDNProvider, setEmailProvider, getEmailProvider, getTokenProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Adding or removing a use case means
   * changing this method, get(), create, the constructor and the fields together.
   */
  public static ResetPinViewModel newInstance(RequestLogout requestLogout,
      EndUserSession endUserSession, GetMSISDN getMSISDN, SetEmail setEmail, GetEmail getEmail,
      GetToken getToken) {
    return new ResetPinViewModel(requestLogout, endUserSession, getMSISDN, setEmail, getEmail, getToken);
  }
}
